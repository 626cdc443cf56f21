/*
 * Finishes the FansListActivity given at construction whenever onNoDoubleClick runs for the view
 * this listener is attached to; the view is unused.
 */
package app.ui.msg.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.msg.FansListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class FansListCloseListener extends NoDoubleClickListener {

    public final FansListActivity activity;

    public FansListCloseListener(FansListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }

}
