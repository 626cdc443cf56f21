/*
 * Receives the UI kit's result of creating a group from StartGroupChatActivity. On error it calls
 * checkActivity, resets the activity's creating flag and toasts the code and description. On
 * success the returned data is taken as the new group's ID. A group ChatInfo is built with the
 * name from the GroupInfo given at construction, the chat screen opens and this activity finishes.
 */
package app.chat.listener;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.chat.StartGroupChatActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class CreateGroupCallback implements IUIKitCallBack {
    public final StartGroupChatActivity activity;
    public final GroupInfo groupInfo;

    public CreateGroupCallback(StartGroupChatActivity activity, GroupInfo groupInfo) {
        this.activity = activity;
        this.groupInfo = groupInfo;
    }

    @Override
    public void onError(String module, int code, String desc) {
        StartGroupChatActivity.checkActivity(activity);
        activity.creating = false;
        ToastUtil.toastLongMessage("创建失败:" + code + "=" + desc);
    }

    @Override
    public void onSuccess(Object data) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        chatInfo.setId(data.toString());
        chatInfo.setChatName(groupInfo.getGroupName());
        ChatTencentActivity.start(activity, chatInfo);
        activity.finish();
    }
}
