/*
 * Renders a shared-post chat card. The constructor inflates the layout and caches the title,
 * content and cover views, and bind fills them from the share payload. Missing text or a missing
 * image falls back to fixed placeholder content. Tapping opens the post's detail screen when the
 * card is enabled at bind time.
 */
package com.ralnorio.shengchat.component.widget.chat.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.callbacks.UserSessionManager;

public class MessageCustomDynamicView extends RelativeLayout {

    public TextView shareTitleView;
    public ImageView coverView;
    public TextView contentView;

    /**
     * Consulted only during bind, so setEnable must be called before bind to suppress the tap
     * handler.
     */
    public boolean enabled = true;

    public MessageCustomDynamicView(Context context) {
        this(context, null);
    }

    public MessageCustomDynamicView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageCustomDynamicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_message_custom_dynamic, this);
        shareTitleView = findViewById(R.id.tv_title_share_dynamic);
        contentView = findViewById(R.id.tv_dynamic_content);
        coverView = findViewById(R.id.iv_image_cover);
    }

    public void bind(BeanGroupShareInfo.InfoBean infoBean, BeanGroupShareInfo.UserInfo userInfo) {
        if (infoBean != null) {
            // Both null and empty titles fall through to a fixed placeholder prompt, so the
            // content line is never left blank.
            if (!TextUtils.isEmpty(infoBean.getTitle())) {
                contentView.setText(infoBean.getTitle());
            }else{
                contentView.setText("快来看看吧～");
            }

            // Unlike the chat-room card, the URL branch passes no placeholder drawable. The
            // default icon appears only when the image is empty.
            if (!TextUtils.isEmpty(infoBean.getImage())) {
                GlideUtils.loadImageRadius(coverView, infoBean.getImage(), ScreenUtil.dip2px(23));
            } else {
                GlideUtils.loadImageRadius(coverView, R.drawable.icon_group_face_default, ScreenUtil.dip2px(23));
            }

            // A tap starts the Intent returned by DynamicDetailActivity.startWithoutFab for this
            // id, using the view's own context.
            if (infoBean.getId() != null && enabled) {
                setOnClickListener(view -> getContext()
                        .startActivity(DynamicDetailActivity.startWithoutFab(getContext(), infoBean.getId())));
            }
        }

        if (userInfo != null) {
            String userId = userInfo.getId();
            String userName = userInfo.getDisplay_name();
            // the current user is shown as "me"
            if (TextUtils.equals(userId, UserSessionManager.getInstance().getUserId())) {
                userName = "我";
            }
            // The sharer label, whether a name or the self label, is followed by a fixed
            // post-share phrase.
            shareTitleView.setText(userName.concat("分享给你一条动态"));
        }
    }

    public void setEnable(boolean enable){
        this.enabled = enable;
    }
}
