/*
 * Opens the group settings screen from group info. It passes the id, avatar, name and introduction
 * of the loaded groupInfo.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupInfoSettingOpenListener extends NoDoubleClickListener {

    public final GroupInfoActivity activity;

    public GroupInfoSettingOpenListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // groupInfo is read without a null check, so it must already be loaded when this is
        // clicked.
        GroupInfoSettingActivity.start(
                activity,
                activity.groupInfo.getId(),
                activity.groupInfo.getAvatar(),
                activity.groupInfo.getName(),
                activity.groupInfo.getIntroduction()
        );
    }

}
