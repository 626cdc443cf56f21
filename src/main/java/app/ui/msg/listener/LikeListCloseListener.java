/*
 * Finishes the LikeListActivity given at construction whenever onNoDoubleClick runs for the view
 * this listener is attached to; the view is unused.
 */
package app.ui.msg.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.msg.LikeListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class LikeListCloseListener extends NoDoubleClickListener {

    public final LikeListActivity activity;

    public LikeListCloseListener(LikeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }

}
