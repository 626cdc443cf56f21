/*
 * Close button on the group info screen; it only finishes the activity.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupInfoCloseListener extends NoDoubleClickListener {

    public final GroupInfoActivity activity;

    public GroupInfoCloseListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }
}
