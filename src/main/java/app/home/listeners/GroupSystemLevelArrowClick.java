/*
 * On click, opens the regional-level popup of GroupSystemListActivity through the activity's
 * static showRegionalPopup helper, anchored at mTvRegionalLevel.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupSystemLevelArrowClick extends NoDoubleClickListener {

    public final GroupSystemListActivity activity;

    public GroupSystemLevelArrowClick(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        GroupSystemListActivity.showRegionalPopup(activity, activity.mTvRegionalLevel);
    }
}
