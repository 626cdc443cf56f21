/*
 * Opens the full member list for the group shown on the group info screen. It passes the group's
 * id, name and private flag, plus whether the user is admin or owner. A click does nothing until
 * groupInfo has loaded.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupAllMemberActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupAllMemberClickListener extends NoDoubleClickListener {
    private final GroupInfoActivity activity;

    public GroupAllMemberClickListener(GroupInfoActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.groupInfo == null) {
            return;
        }
        // The admin and owner values are integer flags, and only the value 1 becomes true.
        GroupAllMemberActivity.start(activity, activity.groupInfo.getId(),
                activity.groupInfo.getName(),
                activity.groupInfo.getIs_private(),
                activity.groupInfo.getIs_admin() == 1,
                activity.groupInfo.getIs_owner() == 1);

    }
}
