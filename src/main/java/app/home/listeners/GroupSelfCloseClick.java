/*
 * Closes GroupSelfListActivity on click by calling finish() on the activity handed to the
 * constructor.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupSelfCloseClick extends NoDoubleClickListener {

    public final GroupSelfListActivity activity;

    public GroupSelfCloseClick(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
