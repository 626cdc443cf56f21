/*
 * Click listener on the limit settings screen that opens the admin settings screen for the same
 * group. It passes groupId, isOwner and faceUrl as they are at click time, and the base class
 * calls onNoDoubleClick.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingAdminActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingLimitActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupAdminOpenClickListener extends NoDoubleClickListener {

    public final GroupInfoSettingLimitActivity activity;

    public GroupAdminOpenClickListener(GroupInfoSettingLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        GroupInfoSettingAdminActivity.start(
                activity,
                activity.groupId,
                activity.isOwner,
                activity.faceUrl
        );
    }

}
