/*
 * Invite screen: the back icon closes it, and the invite button opens a BottomSharePop with this
 * activity as its share listener. The two share callbacks build the same web-page message and send
 * it through App.wxApi using the WeChat OpenSDK. They differ only in the target scene.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.popup.BottomSharePop;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * @desc : 邀请微信好友
 */
public class InviteActivity extends BaseRecycleActivity implements BottomSharePop.ShareClickListener {
    @BindView(R.id.tv_title_title)
    public TextView tvTitle;

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        tvTitle.setText(R.string.str_user_info_invite_friends);
    }

    @OnClick({R.id.iv_back, R.id.tv_invite})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_invite) {
            BottomSharePop pop = new BottomSharePop(this);
            pop.setOnShareClickListener(this);
            // pick the popup placement from the popup's class, then show it
            PopupInfo popupInfo = new PopupInfo();
            // Casting to Object lets this instanceof compile whatever BottomSharePop extends. The
            // result picks a centered or bottom placement.
            if ((Object) pop instanceof CenterPopupView) {
                popupInfo.popupType = PopupType.Center;
            } else {
                popupInfo.popupType = PopupType.Bottom;
            }
            // The placement info is assigned directly to the popup before show() is called.
            pop.popupInfo = popupInfo;
            pop.show();
        }
    }

    @Override
    public void onWeChatShare() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "www.baidu.com";
        WXMediaMessage msg = new WXMediaMessage(webpage);

        msg.title = "一起加入群聊吧";
        msg.description = "快来加入群聊一起聊天吧，里面都是你身边的人哦！";

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the request's transaction tag; two requests
        // sent within the same millisecond would share it.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = msg;
        // WXSceneSession sends the page to a single chat.
        request.scene = SendMessageToWX.Req.WXSceneSession;

        App.wxApi.sendReq(request);
    }

    @Override
    public void onCircleShare() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = "www.baidu.com";
        WXMediaMessage msg = new WXMediaMessage(webpage);


        msg.title = "一起加入群聊吧";
        msg.description = "快来加入群聊一起聊天吧，里面都是你身边的人哦！";

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = msg;
        // WXSceneTimeline posts the page to the user's Moments feed instead of a chat.
        request.scene = SendMessageToWX.Req.WXSceneTimeline;

        App.wxApi.sendReq(request);
    }
}
