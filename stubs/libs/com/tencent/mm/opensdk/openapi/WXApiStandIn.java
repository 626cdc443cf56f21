/* Stand-in for the WeChat OpenSDK's IWXAPI implementation (not served). The SDK only talks to the
 * WeChat app, which can't be had, so this plays the app's part. registerApp answers true;
 * isWXAppInstalled answers the system property "wechat.installed" (default true). sendReq, when
 * "installed" and the request is valid, answers as WeChat does: it starts the app's own
 * <packageName>.wxapi.WXEntryActivity with the response in the intent's extras. A login
 * (SendAuth.Req) is answered with errCode 0, the state echoed and a fresh code
 * "wxcode.<openid>.<nonce>" (openid: system property "wechat.openid", else one kept per install,
 * as one WeChat user would have); a share (SendMessageToWX.Req) with errCode 0. handleIntent reads
 * those extras back and calls the handler's onResp. */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.security.SecureRandom;

final class WXApiStandIn implements IWXAPI {
    private static final String TAG = "WXApiStandIn";
    private static final String EXTRA_MARK = "_wxapi_standin_appid";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Context context;
    private String appId;

    WXApiStandIn(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        if (appId != null && !appId.isEmpty()) {
            this.appId = appId;
        }
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        return !"false".equalsIgnoreCase(System.getProperty("wechat.installed", "true").trim());
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || !isWXAppInstalled() || !req.checkArgs()) {
            return false;
        }
        BaseResp resp;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = "wxcode." + openId() + "." + randomHex(12);
            auth.state = ((SendAuth.Req) req).state;
            resp = auth;
        } else if (req instanceof SendMessageToWX.Req) {
            resp = new SendMessageToWX.Resp();
        } else {
            return false;
        }
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        extras.putString(EXTRA_MARK, appId);
        String pkg = context.getPackageName();
        Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity").putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no WXEntryActivity in " + pkg, e);
            return false;
        }
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(EXTRA_MARK) || handler == null) {
            return false;
        }
        switch (extras.getInt("_wxapi_command_type", 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                handler.onResp(new SendMessageToWX.Resp(extras));
                return true;
            default:
                return false;
        }
    }

    /** The openid of the WeChat user on this device. */
    private String openId() {
        String fixed = System.getProperty("wechat.openid");
        if (fixed != null && !fixed.trim().isEmpty()) {
            return fixed.trim();
        }
        SharedPreferences prefs = context.getSharedPreferences("wechat_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("openid", null);
        if (id == null) {
            id = "o" + randomHex(14);
            prefs.edit().putString("openid", id).apply();
        }
        return id;
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }
}
