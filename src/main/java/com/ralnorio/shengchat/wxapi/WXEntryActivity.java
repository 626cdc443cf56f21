package com.ralnorio.shengchat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.network.modle.event.EventWechatLogin;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers here. An authorisation answer goes to the login and binding screens as a sticky
 * EventWechatLogin with its error code and login code; share answers just close the screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        App.wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            EventBus.getDefault().postSticky(new EventWechatLogin(resp.errCode, ((SendAuth.Resp) resp).code));
        }
    }
}
