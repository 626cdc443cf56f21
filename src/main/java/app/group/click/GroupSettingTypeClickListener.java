/*
 * Opens the group type screen from the limit settings screen. It passes the group ID, the private
 * flag and the join-confirmation flag, and waits for a result.
 */
package app.group.click;

import android.content.Intent;
import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingLimitActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSettingTypeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupSettingTypeClickListener extends NoDoubleClickListener {

    public final GroupInfoSettingLimitActivity activity;

    public GroupSettingTypeClickListener(GroupInfoSettingLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent intent = GroupSettingTypeActivity.createIntent(
                activity,
                activity.groupId,
                activity.isPrivate,
                activity.groupIsConfirmed
        );
        // The chosen type comes back through the activity's onActivityResult under request code
        // 100, so that handler must check the same code.
        activity.startActivityForResult(intent, 100);
    }

}
