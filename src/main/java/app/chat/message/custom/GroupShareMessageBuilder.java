/*
 * Builds the view for one custom group message from its JSON payload and hands it to the given
 * message layout. Invite and apply events become a full-width tip line that names who acted and
 * who joins. Shared dynamic, broadcast, home and group items become card views. A group
 * notification becomes a title followed by an orange, span-marked " 去查看" suffix. Any other type
 * adds nothing.
 */
package app.chat.message.custom;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.widget.chat.custom.MessageCustomBroadcastView;
import com.ralnorio.shengchat.component.widget.chat.custom.MessageCustomChatRoomView;
import com.ralnorio.shengchat.component.widget.chat.custom.MessageCustomDynamicView;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupCustomMsg;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.callbacks.UserSessionManager;
import app.chat.ui.ClickableLinkMovementMethod;
import app.helper.ActivityHelper;

public class GroupShareMessageBuilder {
    /**
     * data is parsed once as BeanGroupShareInfo and, for notifications, a second time as
     * BeanGroupCustomMsg; a null result from either parse ends the call without adding a view.
     */
    public static void showShareMessage(ICustomMessageViewGroup customMessageLayout, final String data) {
        BeanGroupShareInfo shareInfo = new Gson().fromJson(data, BeanGroupShareInfo.class);
        if (shareInfo == null) {
            return;
        }
        if (TextUtils.equals(shareInfo.getType(), "invite") || TextUtils.equals(shareInfo.getType(), "apply")) {
            View builder = LayoutInflater.from(App.instance).inflate(R.layout.message_adpter_tips_custom, null);
            TextView chatTipsTv = builder.findViewById(R.id.chat_tips_tv);
            LinearLayout linearLayout = builder.findViewById(R.id.ll_tips);
            // Widens the tip's row to the full screen width; if its params are null, the layout's
            // width stays.
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = ScreenUtil.getScreenWidth(App.getContext());
                linearLayout.setLayoutParams(layoutParams);
            }
            // The text is the actor, then the verb, then the targets, then the join phrase; the
            // current user appears as "我". Example: A inviting B and the current user gives
            // "A邀请B,我加入群聊". With no user, the actor part is empty.
            StringBuilder strB = new StringBuilder();
            if (shareInfo.getUser() != null) {
                if (TextUtils.equals(UserSessionManager.getInstance().getUserId(), shareInfo.getUser().getId())) {
                    strB.append("我");
                } else {
                    strB.append(shareInfo.getUser().getDisplay_name());
                }
            }
            if (TextUtils.equals(shareInfo.getType(), "invite")) {
                strB.append("邀请");
            } else {
                strB.append("申请");
            }
            if (shareInfo.getTo_users() != null) {
                int size = shareInfo.getTo_users().size();
                for (int i = 0; i < size; i++) {
                    BeanGroupShareInfo.UserInfo toUser = shareInfo.getTo_users().get(i);
                    if (toUser != null) {
                        if (TextUtils.equals(toUser.getId(), UserSessionManager.getInstance().getUserId())) {
                            strB.append("我");
                        } else {
                            strB.append(toUser.getDisplay_name());
                        }
                        // A comma follows each target except the one at the last index.
                        if (i != size - 1) {
                            strB.append(",");
                        }
                    }
                }
            }
            strB.append("加入群聊");
            chatTipsTv.setText(strB.toString());
            // Tips go through addMessageItemView; the cards below go through
            // addMessageContentView.
            customMessageLayout.addMessageItemView(builder);
            return;
        }
        // Only shares are handled past this point, so a missing share adds nothing.
        if (shareInfo.getShare() == null) {
            return;
        }
        if (ActivityHelper.isShareType(shareInfo, "dynamic")) {
            MessageCustomDynamicView dynamicView = new MessageCustomDynamicView(App.instance);
            dynamicView.bind(shareInfo.getShare().getInfo(),
                    shareInfo.getShare().getUser_info());
            customMessageLayout.addMessageContentView(dynamicView);
        } else if (ActivityHelper.isShareType(shareInfo, "broadcast")) {
            MessageCustomBroadcastView broadcastView = new MessageCustomBroadcastView(App.instance);
            broadcastView.bind(shareInfo.getShare().getInfo(),
                    shareInfo.getShare().getUser_info());
            customMessageLayout.addMessageContentView(broadcastView);
        } else if (ActivityHelper.isShareType(shareInfo, "home")) {
            MessageCustomChatRoomView roomView = new MessageCustomChatRoomView(App.instance);
            roomView.bindProfile(shareInfo.getShare().getInfo());
            customMessageLayout.addMessageContentView(roomView);
        } else if (ActivityHelper.isShareType(shareInfo, "group")) {
            MessageCustomChatRoomView chatRoomView = new MessageCustomChatRoomView(App.instance);
            chatRoomView.bind(shareInfo.getShare().getInfo(),
                    shareInfo.getShare().getUser_info());
            customMessageLayout.addMessageContentView(chatRoomView);
        } else if (ActivityHelper.isShareType(shareInfo, "im_group_notification")) {
            BeanGroupCustomMsg customMsg = new Gson().fromJson(data, BeanGroupCustomMsg.class);
            if (customMsg == null) {
                return;
            }
            View addView = LayoutInflater.from(App.instance)
                    .inflate(R.layout.layout_message_custom_add, null);
            TextView titleView = addView.findViewById(R.id.tv_add_title);
            if (!TextUtils.isEmpty(customMsg.getTitle())) {
                // The suffix is a space plus three characters, so the range from the title length
                // to the title length + 4 covers it exactly. Example: a 5-character title gives
                // range 5 to 9 of a 9-character string. An empty title adds no view.
                SpannableString spannableString = new SpannableString(customMsg.getTitle() + " 去查看");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF9948"));
                spannableString.setSpan(colorSpan, customMsg.getTitle().length(),
                        customMsg.getTitle().length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new GroupSystemSpan(customMsg), customMsg.getTitle().length(),
                        customMsg.getTitle().length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleView.setText(spannableString);
                // shared movement method, created on first use
                if (ClickableLinkMovementMethod.sharedInstance == null) {
                    ClickableLinkMovementMethod.sharedInstance = new ClickableLinkMovementMethod();
                }
                // The view gets the single shared movement method, so touches on its spans are
                // handled through that one instance.
                titleView.setMovementMethod(ClickableLinkMovementMethod.sharedInstance);
                customMessageLayout.addMessageContentView(addView);
            }
        }
    }
}
