/* Stand-in for Baidu's map SDK BaiduMapOptions (not served): settings a MapView is built with. */
package com.baidu.mapapi.map;

/**
 * Each fluent setter only stores its flag in a package-private field and returns this; every flag
 * starts true.
 */
public final class BaiduMapOptions {

    boolean compassEnabled = true;
    boolean rotateGesturesEnabled = true;
    boolean overlookingGesturesEnabled = true;
    boolean zoomControlsEnabled = true;
    boolean scaleControlEnabled = true;

    public BaiduMapOptions() {
    }

    public BaiduMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }

    public BaiduMapOptions rotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
        return this;
    }

    public BaiduMapOptions overlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
        return this;
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        return this;
    }

    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        scaleControlEnabled = enabled;
        return this;
    }
}
