/*
 * Opens the regional level popup from the level arrow on the group-chat list.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * The level arrow opens the same regional level popup as the label.
 */
public class GroupSelfListRegionalLevelTapListener extends NoDoubleClickListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListRegionalLevelTapListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Anchors on the label mTvRegionalLevel, not on the tapped arrow, so the popup sits where
        // the label's listener places it.
        GroupSelfListActivity.showRegionPop(activity, activity.mTvRegionalLevel);
    }
}
