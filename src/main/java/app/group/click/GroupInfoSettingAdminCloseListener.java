/*
 * Close button on the admin settings screen; it finishes the activity and sets no result.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingAdminActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupInfoSettingAdminCloseListener extends NoDoubleClickListener {

    public final GroupInfoSettingAdminActivity activity;

    public GroupInfoSettingAdminCloseListener(GroupInfoSettingAdminActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }
}
