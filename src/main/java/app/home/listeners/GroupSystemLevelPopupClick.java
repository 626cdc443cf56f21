/*
 * Shows the regional-level popup of GroupSystemListActivity on click, anchored at
 * mTvRegionalLevel, via the static showRegionalPopup helper, exactly as the arrow click listener
 * does.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupSystemLevelPopupClick extends NoDoubleClickListener {

    public final GroupSystemListActivity activity;

    public GroupSystemLevelPopupClick(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        GroupSystemListActivity.showRegionalPopup(activity, activity.mTvRegionalLevel);
    }
}
