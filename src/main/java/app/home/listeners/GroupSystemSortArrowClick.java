package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Set on the sort arrow: opens the same sort popup as the sort label.
 */
public class GroupSystemSortArrowClick extends NoDoubleClickListener {

    public final GroupSystemListActivity activity;

    public GroupSystemSortArrowClick(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        GroupSystemListActivity.showSortPopup(activity, activity.mTvRegionalLevel);
    }
}
