/*
 * Finishes the CommentListActivity given at construction whenever onNoDoubleClick runs for the
 * view this listener is attached to; the clicked view is not used.
 */
package app.ui.msg.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.msg.CommentListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class CommentListCloseListener extends NoDoubleClickListener {

    public final CommentListActivity activity;

    public CommentListCloseListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }

}
