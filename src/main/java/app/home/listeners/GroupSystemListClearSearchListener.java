package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Empties the search field of the community chat list.
 */
public class GroupSystemListClearSearchListener extends NoDoubleClickListener {

    public final GroupSystemListActivity activity;

    public GroupSystemListClearSearchListener(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Goes through the normal text-change path, so the attached watcher sees the empty text.
        activity.mEtTitle.setText("");
    }
}
