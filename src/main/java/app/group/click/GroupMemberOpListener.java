/*
 * Opens friend selection from the all-members screen in one of two modes. onNotEmpty starts a
 * delete selection with the members the user may remove, serialized to JSON by GsonHelper. onEmpty
 * starts an add selection and passes the activity's memberIds.
 */
package app.group.click;

import com.ralnorio.shengchat.component.activity.group_v2.GroupAllMemberActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.ralnorio.shengchat.network.chat.GsonHelper;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;

import java.util.ArrayList;
import java.util.List;

import app.adapter.click.ActionCallback;

public class GroupMemberOpListener implements ActionCallback {
    private final GroupAllMemberActivity activity;

    public GroupMemberOpListener(GroupAllMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotEmpty() {
        final String groupId = activity.groupId;
        final String groupName = activity.groupName;
        // An owner may pick any member except owners. An admin may pick only members who are
        // neither owner nor admin. A user who is neither gets an empty list, and the selection
        // screen still opens.
        List<BeanGroupMembers.UserBean> cacheMembers = new ArrayList<>();
        if (activity.isOwner) {
            for (BeanGroupMembers.UserBean item : activity.allMembers) {
                if (!item.isOwner()) {
                    cacheMembers.add(item);
                }
            }
        } else if (activity.isAdmin) {
            for (BeanGroupMembers.UserBean item : activity.allMembers) {
                if (!item.isOwner() && !item.isAdmin()) {
                    cacheMembers.add(item);
                }
            }
        }
        GroupSelectFriendActivity.startGroupSelect(activity, groupId, groupName, GsonHelper.toJson(cacheMembers), "type_nomal_del_member");
    }

    @Override
    public void onEmpty() {
        final String groupId = activity.groupId;
        final String groupName = activity.groupName;
        GroupSelectFriendActivity.startGroupSelectWithJoined(activity, groupId, groupName, "type_nomal_add_member", activity.memberIds);
    }
}
