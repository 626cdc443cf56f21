/*
 * Handles the result of a group-creation request made from the friend selection screen. A failure
 * goes to the activity's static notifyCreateGroupFailed along with the error code and text. On
 * success it closes the loading indicator and shows a long toast. It then opens the chat screen
 * for the new group and finishes the selection screen.
 */
package app.group.click;

import com.ralnorio.shengchat.component.activity.chat.ChatTencentActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class CreateGroupCallback implements IUIKitCallBack {
    private final GroupSelectFriendActivity activity;
    private final GroupInfo groupInfo;

    public CreateGroupCallback(GroupSelectFriendActivity activity, GroupInfo groupInfo) {
        this.activity = activity;
        this.groupInfo = groupInfo;
    }

    @Override
    public void onError(String module, int errCode, String errMsg) {
        GroupSelectFriendActivity.notifyCreateGroupFailed(activity, errCode, errMsg, "创建失败:");
    }

    @Override
    public void onSuccess(Object data) {
        activity.dismissLoading();
        ToastUtil.toastLongMessage("创建成功");
        activity.dismissLoading();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        // The group ID comes from the success payload's toString, so a null payload throws here
        // before the chat opens. The chat title is the name stored in groupInfo when this callback
        // was built.
        String groupID = data.toString();
        chatInfo.setId(groupID);
        chatInfo.setChatName(groupInfo.getGroupName());
        ChatTencentActivity.start(activity, chatInfo);
        activity.finish();
    }
}
