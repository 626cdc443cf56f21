/*
 * Finishes the GroupSystemDetailsActivity given at construction whenever onNoDoubleClick runs for
 * the view this listener is attached to; the clicked view is not used.
 */
package app.ui.msg.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.msg.GroupSystemDetailsActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupSystemDetailCloseListener extends NoDoubleClickListener {

    public final GroupSystemDetailsActivity activity;

    public GroupSystemDetailCloseListener(GroupSystemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }

}
