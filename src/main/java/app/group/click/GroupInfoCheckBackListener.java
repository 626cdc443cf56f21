/*
 * Back action for the group info check screen: a click only finishes the activity.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoCheckActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupInfoCheckBackListener extends NoDoubleClickListener {
    private final GroupInfoCheckActivity activity;

    public GroupInfoCheckBackListener(GroupInfoCheckActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
