package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Set on the sort arrow: opens the same sort popup as the sort label.
 */
public class GroupSelfListSortTapListener extends NoDoubleClickListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListSortTapListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        GroupSelfListActivity.showSortPop(activity, activity.mTvRegionalLevel);
    }
}
