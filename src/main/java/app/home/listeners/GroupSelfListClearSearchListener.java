package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Empties the search field of the group-chat list.
 */
public class GroupSelfListClearSearchListener extends NoDoubleClickListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListClearSearchListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Goes through the normal text-change path, so the attached watcher sees the empty text.
        activity.mEtTitle.setText("");
    }
}
