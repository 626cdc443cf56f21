/*
 * Result callback for a group creation request. On error, the code and message go to the
 * activity's shared error display with a creation-failed prefix. On success, it closes the loading
 * dialog, toasts success, opens the new group's chat and finishes the creation screen.
 */
package app.group.click;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class GroupCreateResultCallback implements IUIKitCallBack {

    public final GroupCreateActivity activity;

    /**
     * The group info the creation was made from; only its name is read here, as the chat title.
     */
    public final GroupInfo info;

    public GroupCreateResultCallback(GroupCreateActivity activity, GroupInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        GroupCreateActivity.showCreateError(activity,errCode,errMsg,"创建失败:");
    }

    @Override
    public void onSuccess(Object data) {
        activity.dismissLoading();
        ToastUtil.toastLongMessage("创建成功");
        activity.dismissLoading();
        ChatInfo chatInfo = new ChatInfo();
        // The conversation is marked as a group chat, and the success payload's string form
        // becomes its ID.
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        chatInfo.setId(data.toString());
        chatInfo.setChatName(info.getGroupName());
        ChatTencentActivity.start(activity, chatInfo);
        // Finishing after starting the chat removes the creation screen from the back stack, so
        // going back from the chat does not return to it.
        activity.finish();
    }
}
