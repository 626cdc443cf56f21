/* Stand-in for the Tencent TUIKit UI kit (not served; a source module over the IM SDK): MessageContentHolder, a message row with time, avatars,
 * sender name, send status and the bubble (msgContentFrame) whose content a subclass draws. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class MessageContentHolder extends MessageBaseHolder {
    /** Rows further apart than this show their time. */
    private static final long TIME_GAP_SECONDS = 5 * 60;

    public FrameLayout msgContentFrame;
    protected TextView chatTimeText;
    protected TextView usernameText;
    protected UserIconView leftUserIcon;
    protected UserIconView rightUserIcon;
    protected LinearLayout msgContentLinear;
    protected ProgressBar sendingProgress;
    protected ImageView statusImage;
    private final LinearLayout messageRow;

    public MessageContentHolder(View itemView) {
        super(itemView);
        chatTimeText = findNamed(itemView, "chat_time_tv");
        usernameText = findNamed(itemView, "user_name_tv");
        leftUserIcon = findNamed(itemView, "left_user_icon_view");
        rightUserIcon = findNamed(itemView, "right_user_icon_view");
        msgContentLinear = findNamed(itemView, "msg_content_ll");
        msgContentFrame = findNamed(itemView, "msg_content_fl");
        sendingProgress = findNamed(itemView, "message_sending_pb");
        statusImage = findNamed(itemView, "message_status_iv");
        messageRow = (LinearLayout) itemView.findViewWithTag("msg_row");
    }

    @Override
    public void layoutViews(final MessageInfo msg, final int position) {
        boolean self = msg.isSelf();
        if (chatTimeText != null) {
            MessageInfo previous = mAdapter == null ? null : mAdapter.getItem(position - 1);
            boolean showTime = previous == null || msg.getMsgTime() - previous.getMsgTime() >= TIME_GAP_SECONDS;
            chatTimeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
            chatTimeText.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime() * 1000)));
            if (properties.getChatTimeBubble() != null) {
                chatTimeText.setBackground(properties.getChatTimeBubble());
            }
            if (properties.getChatTimeFontColor() != 0) {
                chatTimeText.setTextColor(properties.getChatTimeFontColor());
            }
            if (properties.getChatTimeFontSize() != 0) {
                chatTimeText.setTextSize(properties.getChatTimeFontSize());
            }
        }
        if (messageRow != null) {
            messageRow.setGravity(self ? Gravity.END : Gravity.START);
        }
        if (msgContentLinear != null) {
            msgContentLinear.setGravity((self ? Gravity.END : Gravity.START) | Gravity.CENTER_VERTICAL);
        }
        bindIcon(leftUserIcon, !self, msg);
        bindIcon(rightUserIcon, self, msg);
        if (usernameText != null) {
            int visibility = self ? properties.getRightNameVisibility() : properties.getLeftNameVisibility();
            if (visibility == 0) {
                visibility = !self && msg.isGroup() ? View.VISIBLE : View.GONE;
            }
            usernameText.setVisibility(visibility);
            usernameText.setText(!TextUtils.isEmpty(msg.getGroupNameCard()) ? msg.getGroupNameCard() : msg.getFromUser());
            if (properties.getNameFontColor() != 0) {
                usernameText.setTextColor(properties.getNameFontColor());
            }
            if (properties.getNameFontSize() != 0) {
                usernameText.setTextSize(properties.getNameFontSize());
            }
        }
        if (msgContentFrame != null) {
            Drawable bubble = self ? properties.getRightBubble() : properties.getLeftBubble();
            if (bubble != null && bubble.getConstantState() != null) {
                msgContentFrame.setBackground(bubble.getConstantState().newDrawable());
            } else {
                GradientDrawable plain = new GradientDrawable();
                plain.setCornerRadius(ScreenUtil.dip2px(6));
                plain.setColor(self ? Color.parseColor("#FFD6F0FF") : Color.WHITE);
                msgContentFrame.setBackground(plain);
            }
            msgContentFrame.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, getAdapterPosition(), msg);
                }
                return true;
            });
        }
        if (sendingProgress != null) {
            sendingProgress.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        }
        if (statusImage != null) {
            statusImage.setVisibility(msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        }
        layoutVariableViews(msg, position);
    }

    private void bindIcon(UserIconView icon, boolean shown, MessageInfo msg) {
        if (icon == null) {
            return;
        }
        icon.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (!shown) {
            return;
        }
        if (properties.getAvatar() != 0) {
            icon.setDefaultImageResId(properties.getAvatar());
        }
        icon.setRadius(properties.getAvatarRadius());
        int[] size = properties.getAvatarSize();
        if (size != null && size.length == 2) {
            ViewGroup.LayoutParams params = icon.getLayoutParams();
            params.width = ScreenUtil.dip2px(size[0]);
            params.height = ScreenUtil.dip2px(size[1]);
            icon.setLayoutParams(params);
        }
        List<Object> urls = new ArrayList<>();
        String face = msg.getTimMessage() == null ? null : msg.getTimMessage().getFaceUrl();
        if (!TextUtils.isEmpty(face)) {
            urls.add(face);
        }
        icon.setIconUrls(urls);
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, getAdapterPosition(), msg);
            }
        });
    }

    public abstract void layoutVariableViews(MessageInfo msg, int position);
}
