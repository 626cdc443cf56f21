/*
 * Shows GroupSystemListActivity's sort popup on click through the static showSortPopup helper,
 * with mTvRegionalLevel passed as the view argument.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupSystemSortPopupClick extends NoDoubleClickListener {

    public final GroupSystemListActivity activity;

    public GroupSystemSortPopupClick(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        GroupSystemListActivity.showSortPopup(activity, activity.mTvRegionalLevel);
    }
}
