/*
 * Close button on the limit settings screen; it finishes the activity and sets no result.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingLimitActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupInfoSettingLimitCloseListener extends NoDoubleClickListener {

    public final GroupInfoSettingLimitActivity activity;

    public GroupInfoSettingLimitCloseListener(GroupInfoSettingLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }
}
