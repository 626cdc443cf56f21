/*
 * Sends an agree decision for the shown group notification by calling updateStatus on the details
 * activity with its notifyId and the string "agree".
 */
package app.ui.msg.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.msg.GroupSystemDetailsActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class GroupSystemAgreeListener extends NoDoubleClickListener {

    public final GroupSystemDetailsActivity activity;

    public GroupSystemAgreeListener(GroupSystemDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.updateStatus(activity.notifyId, "agree");
    }

}
