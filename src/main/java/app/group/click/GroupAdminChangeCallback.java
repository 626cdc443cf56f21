/*
 * Turns the two outcomes of an action callback into admin editing on the admin settings screen.
 * onNotEmpty opens the friend-select screen in admin-removal mode and passes the current admins as
 * JSON. onEmpty opens it in admin-adding mode with the screen's users, capped so the group keeps
 * at most three admins. The fields groupId, admins and users are read from the activity when a
 * callback fires.
 */
package app.group.click;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingAdminActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.ralnorio.shengchat.network.chat.GsonHelper;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.adapter.click.ActionCallback;

public class GroupAdminChangeCallback implements ActionCallback {

    public final GroupInfoSettingAdminActivity activity;

    public GroupAdminChangeCallback(GroupInfoSettingAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNotEmpty() {
        final String title = GroupInfoSettingAdminActivity.getAdminTitle(activity,false);
        GroupSelectFriendActivity.startGroupSelect(
                activity,
                activity.groupId,
                title,
                GsonHelper.toJson(activity.admins),
                "type_nomal_del_admin"
        );
    }

    @Override
    public void onEmpty() {
        // a group has at most 3 admins
        int count = 3 - activity.admins.size();
        // The cap comes from the room left under three. For example, 1 admin gives a count of 2,
        // so at most two can be picked. With 3 or more admins the count is 0 or less and only the
        // toast appears.
        if (count>0){
            final String title = GroupInfoSettingAdminActivity.getAdminTitle(activity,true);
            GroupSelectFriendActivity.startGroupSelectWithMax(
                    activity,
                    activity.groupId,
                    title,
                    GsonHelper.toJson(activity.users),
                    "type_nomal_add_admin",
                    count
            );
        }else {
            ToastUtil.toastLongMessage("管理员不能超过3个～");
        }
    }

}
