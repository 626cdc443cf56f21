/* Stand-in for the WeChat OpenSDK's WXAPIFactory (not served): makes the IWXAPI, here the stand-in
 * that plays the WeChat app's part (see WXApiStandIn). */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiStandIn(context, appId);
    }
}
