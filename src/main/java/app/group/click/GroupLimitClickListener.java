/*
 * Opens the group permission settings screen for the group shown on the info screen. A click does
 * nothing while groupInfo is null.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingLimitActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupLimitClickListener extends NoDoubleClickListener {
    private final GroupInfoActivity activity;

    public GroupLimitClickListener(GroupInfoActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.groupInfo == null) {
            return;
        }
        // Forwards the id, the confirmed, search-recommend and private flags, the owner and admin
        // flags, and the avatar. The owner and admin values are passed as raw integers, not
        // compared with 1 as the member-list launcher does.
        GroupInfoSettingLimitActivity.start(activity, activity.groupInfo.getId(),
                activity.groupInfo.getIs_confirmed(),
                activity.groupInfo.getIs_search_recommend(),
                activity.groupInfo.getIs_private(),
                activity.groupInfo.getIs_owner(),
                activity.groupInfo.getIs_admin(),
                activity.groupInfo.getAvatar());
    }
}
