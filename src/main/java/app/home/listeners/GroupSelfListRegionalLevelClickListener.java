/*
 * Opens the regional level popup from the level label on the group-chat list. The label is passed
 * as the anchor.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Tapping the level label opens the regional level popup.
 */
public class GroupSelfListRegionalLevelClickListener extends NoDoubleClickListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListRegionalLevelClickListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Anchors on mTvRegionalLevel, the same view the arrow listener passes.
        GroupSelfListActivity.showRegionPop(activity, activity.mTvRegionalLevel);
    }
}
