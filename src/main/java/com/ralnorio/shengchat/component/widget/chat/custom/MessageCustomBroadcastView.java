/*
 * Renders a shared-broadcast chat card. The constructor inflates a fixed layout and caches its two
 * text views, and bind then fills them from a share payload's content and sharer objects. The
 * enabled flag is read only inside bind, so setEnable has to be called before bind to decide
 * whether tapping the card does anything.
 */
package com.ralnorio.shengchat.component.widget.chat.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;

import app.common.util.CommonUtils;
import app.callbacks.UserSessionManager;

public class MessageCustomBroadcastView extends RelativeLayout {

    public TextView titleView;
    public TextView shareTitleView;

    /**
     * Read once per bind call. Flipping it later leaves any click listener that is already
     * attached as it is.
     */
    public boolean enabled = true;

    public MessageCustomBroadcastView(Context context) {
        this(context, null);
    }

    public MessageCustomBroadcastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageCustomBroadcastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_message_custom_broadcast, this);
        shareTitleView = findViewById(R.id.tv_title_share_broadcast);
        titleView = findViewById(R.id.tv_title_broadcast);
    }

    /**
     * Either argument may be null, and its part of the card is then left untouched. A null title
     * likewise keeps whatever text the layout or an earlier bind put there.
     */
    public void bind(BeanGroupShareInfo.InfoBean infoBean, BeanGroupShareInfo.UserInfo userInfo) {
        if (infoBean != null) {
            if (infoBean.getTitle() != null) {
                titleView.setText(infoBean.getTitle());
            }
            // A tap passes the shared id to CommonUtils.openTransferStation. No listener is set
            // when the id is null or the card is disabled.
            if (infoBean.getId() != null && enabled) {
                setOnClickListener(view -> CommonUtils.openTransferStation(getContext(), infoBean.getId()));
            }
        }
        if (userInfo != null) {
            String userId = userInfo.getId();
            String userName = userInfo.getDisplay_name();
            // the current user is shown as "me"
            if (TextUtils.equals(userId, UserSessionManager.getInstance().getUserId())) {
                userName = "我";
            }
            // The chosen name, either the sharer's display name or the self label, is prefixed to
            // a fixed broadcast-share phrase.
            shareTitleView.setText(userName.concat("分享给你一条广播"));
        }
    }

    public void setEnable(boolean enable){
        this.enabled = enable;
    }
}
