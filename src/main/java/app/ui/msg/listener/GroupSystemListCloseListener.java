/*
 * Finishes the GroupSystemListActivity given at construction whenever onNoDoubleClick runs for the
 * view this listener is attached to; the clicked view is not used.
 */
package app.ui.msg.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.msg.GroupSystemListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupSystemListCloseListener extends NoDoubleClickListener {

    public final GroupSystemListActivity activity;

    public GroupSystemListCloseListener(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }

}
