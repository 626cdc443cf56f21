package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Tapping the sort label opens the sort popup under the filter bar.
 */
public class GroupSelfListSortClickListener extends NoDoubleClickListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListSortClickListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        GroupSelfListActivity.showSortPop(activity, activity.mTvRegionalLevel);
    }
}
