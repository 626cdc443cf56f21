/*
 * Adds a custom group-share message type to the TUIKit chat UI. createCommonInfoFromTimMessage
 * parses a custom element's bytes as JSON into BeanGroupShareInfo and wraps accepted payloads in a
 * GroupShareMessageInfo tagged with view type 100002. createCommonViewHolder builds a
 * GroupShareMessageHolder only for that view type, and bindCommonViewHolder passes the raw JSON
 * text to GroupShareMessageBuilder for drawing. ShareConversationListener parses the same JSON
 * again to build the conversation-list preview through buildShareText or buildGroupInviteText.
 */
package app.chat.message.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupShareInfo;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IBaseAction;
import com.tencent.qcloud.tim.uikit.base.IBaseInfo;
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder;
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener;
import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import app.callbacks.UserSessionManager;

import java.util.List;

public class GroupShareMessageProvider implements TUIChatControllerListener {
    @Override
    public boolean bindCommonViewHolder(IBaseViewHolder baseHolder, IBaseInfo baseInfo, int position) {
        // Returning true claims the item even if nothing is drawn below, so no other provider
        // binds it. False lets the kit try the next provider.
        if (baseHolder instanceof ICustomMessageViewGroup && baseInfo instanceof GroupShareMessageInfo) {

            ICustomMessageViewGroup messageCustomHolder = (ICustomMessageViewGroup) baseHolder;
            MessageInfo messageInfo = (MessageInfo) baseInfo;

            if (messageInfo.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                V2TIMCustomElem customElem = messageInfo.getTimMessage().getCustomElem();
                // 开发者可根据需求自行解析 展示不同样式
                if (messageCustomHolder instanceof MessageBaseHolder) {

                    // new String(byte[]) decodes with the platform default charset, which is UTF-8
                    // on Android.
                    String text = new String(customElem.getData());

                    ((MessageBaseHolder) messageCustomHolder).getOnItemClickListener();
                    GroupShareMessageBuilder.showShareMessage(
                            messageCustomHolder,
                            text
                    );
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage) {
        if (timMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            V2TIMCustomElem info = timMessage.getCustomElem();

            // A null result tells the kit this message is not handled here.
            if (info == null || info.getData() == null) {
                return null;
            }

            V2TIMCustomElem v2TIMCustomElem = timMessage.getCustomElem();
            Log.e("CustomMessage", "data:" + new String(v2TIMCustomElem.getData()));
            // Malformed JSON or a non-object value is not this provider's message. Empty input
            // yields null and is rejected below.
            BeanGroupShareInfo beanGroupShareInfo;
            try {
                beanGroupShareInfo = new Gson().fromJson(new String(v2TIMCustomElem.getData()),BeanGroupShareInfo.class);
            } catch (JsonSyntaxException e) {
                return null;
            }
            // Gson fills absent fields with null. So {"type":"invite"} passes this check, while {}
            // or {"type":""} is rejected.
            if (beanGroupShareInfo != null && (beanGroupShareInfo.getShare() != null || !TextUtils.isEmpty(beanGroupShareInfo.getType()))) {
                GroupShareMessageInfo groupShareMessageInfo = new GroupShareMessageInfo();
                // This view type must equal the value checked in createCommonViewHolder, or no
                // holder is created for these messages.
                groupShareMessageInfo.setMsgType(100002);
                MessageInfoUtil.setMessageInfoCommonAttributes(groupShareMessageInfo,timMessage);
                Context context = TUIKit.getAppContext();
                if (context != null) {
                    // Without an app context the extra label is simply not set.
                    groupShareMessageInfo.setExtra(context.getString(R.string.custom_msg));
                }
                return groupShareMessageInfo;
            }
        }
        return null;
    }

    @Override
    public IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType) {
        // Other view types return null so the kit can fall through to other providers.
        if (viewType != 100002) {
            return null;
        }
        if (parent == null) {
            return null;
        }

        // attachToRoot is false because the adapter attaches the view itself. The parent only
        // supplies layout params.
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.message_adapter_item_content, parent, false);
        GroupShareMessageHolder customMessageViewHolder = new GroupShareMessageHolder(view);
        return customMessageViewHolder;

    }

    @Override
    public List<IBaseAction> onRegisterMoreActions() {
        return null;
    }

    /**
     * Adds nothing to MessageCustomHolder and only gives this message type its own holder class.
     */
    public static class GroupShareMessageHolder extends MessageCustomHolder {
        public GroupShareMessageHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ShareConversationListener implements TUIConversationControllerListener{
        @Override
        public CharSequence getConversationDisplayString(IBaseInfo baseInfo) {
            if (baseInfo instanceof MessageInfo) {
                MessageInfo messageInfo = (MessageInfo) baseInfo;
                String content = new String(messageInfo.getTimMessage().getCustomElem().getData());
                BeanGroupShareInfo beanGroupShareInfo =  new Gson().fromJson(content,BeanGroupShareInfo.class);

                if (beanGroupShareInfo != null) {
                    // A share payload takes precedence over the type field. Only "invite" and
                    // "apply" get the group-invite wording.
                    if (beanGroupShareInfo.getShare() != null) {
                        return buildShareText(beanGroupShareInfo);
                    } else if (TextUtils.equals(beanGroupShareInfo.getType(),"invite") || TextUtils.equals(beanGroupShareInfo.getType(),"apply")) {
                        return buildGroupInviteText(beanGroupShareInfo);
                    }
                }
                // Fixed preview for payloads that match neither form, including a null parse
                // result.
                return "[自定义消息]";
            }
            return null;
        }
    }

    public static class GroupShareMessageInfo extends MessageInfo {
    }

    /**
     * The sender name stays empty when user_info is null, and the text stays empty for an unknown
     * share type. For example, type "group" sent by the logged-in user gives "我分享给你一个群". "home"
     * takes the name from info instead of the sender.
     */
    public static String buildShareText(BeanGroupShareInfo shareInfo) {
        String text = "";

        String name = "";
        if (shareInfo.getShare().getUser_info() != null) {
            name = shareInfo.getShare().getUser_info().getDisplay_name();
            if (TextUtils.equals(shareInfo.getShare().getUser_info().getId(), UserSessionManager.getInstance().getUserId())) {
                name = "我";
            }
        }

        if (TextUtils.equals(shareInfo.getShare().getType(), "broadcast")) {
            text = name.concat("分享给你一条广播");
        } else if (TextUtils.equals(shareInfo.getShare().getType(), "dynamic")) {
            text = name.concat("分享给你一条动态");
        } else if (TextUtils.equals(shareInfo.getShare().getType(), "group")) {
            text = name.concat("分享给你一个群");
        } else if (TextUtils.equals(shareInfo.getShare().getType(), "home")) {
            text = shareInfo.getShare().getInfo().getDisplay_name().concat("【聊生】的个人主页");
        }

        return text;
    }

    /**
     * Any type other than "invite" gets the apply wording. For example, user A with type "invite"
     * and to_users [current user, B] gives "A邀请我,B加入群聊".
     */
    public static String buildGroupInviteText(BeanGroupShareInfo shareInfo) {
        StringBuilder sb = new StringBuilder();
        if (shareInfo.getUser() != null) {
            if (TextUtils.equals(UserSessionManager.getInstance().getUserId(), shareInfo.getUser().getId())) {
                sb.append("我");
            } else {
                sb.append(shareInfo.getUser().getDisplay_name());
            }
        }
        if (TextUtils.equals(shareInfo.getType(),"invite")) {
            sb.append("邀请");
        } else {
            sb.append("申请");
        }

        if (shareInfo.getTo_users() != null) {
            int size = shareInfo.getTo_users().size();
            for (int i = 0; i < size; i++) {
                BeanGroupShareInfo.UserInfo to_user = shareInfo.getTo_users().get(i);
                if (to_user != null) {
                    // Each recipient who is the logged-in user is shown as "我" rather than by
                    // display name.
                    if (TextUtils.equals(to_user.getId(),UserSessionManager.getInstance().getUserId())) {
                        sb.append("我");
                    } else {
                        sb.append(to_user.getDisplay_name());
                    }

                    // A comma goes after each entry except the one at the final index.
                    if (i != size - 1) {
                        sb.append(",");
                    }
                }
            }
        }

        sb.append("加入群聊");

        return sb.toString();
    }
}
