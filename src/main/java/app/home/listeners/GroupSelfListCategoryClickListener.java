package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Tapping the type label opens the category popup under the filter bar.
 */
public class GroupSelfListCategoryClickListener extends NoDoubleClickListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListCategoryClickListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        GroupSelfListActivity.showTypePop(activity, activity.mTvRegionalLevel);
    }
}
