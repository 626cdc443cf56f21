/* Stand-in for the Tencent IM SDK's V2TIMSDKListener (not served): SDK events; here only the account being signed in on
 * another device, which ends this device's session. */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }
}
