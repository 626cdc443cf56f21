/* Stand-in for Baidu's location SDK BDAbstractLocationListener (not served): receives the fixes a LocationClient reports. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
