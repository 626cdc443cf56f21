/*
 * Turns callback outcomes into member editing on the group info screen. onNotEmpty opens the
 * friend-select screen in removal mode, with a JSON list of the members the current user may
 * remove. onEmpty opens it in adding mode and passes memberIds, the IDs of current members.
 */
package app.group.click;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.ralnorio.shengchat.network.chat.GsonHelper;
import com.ralnorio.shengchat.network.modle.bean.group.BeanGroupMembers;

import java.util.ArrayList;
import java.util.List;

import app.adapter.click.ActionCallback;

public class GroupMembersCallback implements ActionCallback {

    public final GroupInfoActivity activity;

    public GroupMembersCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotEmpty() {
        GroupSelectFriendActivity.startGroupSelect(
                activity,
                activity.groupInfo.getId(),
                activity.groupName,
                calculateMemberDelete(activity),
                "type_nomal_del_member"
        );
    }

    @Override
    public void onEmpty() {
        GroupSelectFriendActivity.startGroupSelectWithJoined(
                activity,
                activity.groupInfo.getId(),
                activity.groupName,
                "type_nomal_add_member",
                activity.memberIds
        );
    }

    // owners may remove everyone but themselves, admins only ordinary members
    private String calculateMemberDelete(GroupInfoActivity activity){
        List<BeanGroupMembers.UserBean> datas = new ArrayList<>();
        // The owner check runs first, so a user flagged as both owner and admin gets the owner's
        // wider list.
        if (activity.groupInfo.getIs_owner() == 1){
            for (BeanGroupMembers.UserBean member : activity.members) {
                if (!member.isOwner()){
                    datas.add(member);
                }
            }
        }else if (activity.groupInfo.getIs_admin() == 1){
            // Admins skip anyone who is owner or admin. A user who is neither owner nor admin
            // falls through both branches, and an empty list is serialized.
            for (BeanGroupMembers.UserBean member : activity.members) {
                if (member.isOwner() || member.isAdmin()){
                    continue;
                }
                datas.add(member);
            }
        }
        return GsonHelper.toJson(datas);
    }
}
