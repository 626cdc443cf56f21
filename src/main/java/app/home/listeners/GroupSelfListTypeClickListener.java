package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * The type arrow opens the same category popup as the type label.
 */
public class GroupSelfListTypeClickListener extends NoDoubleClickListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListTypeClickListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        GroupSelfListActivity.showTypePop(activity, activity.mTvRegionalLevel);
    }
}
