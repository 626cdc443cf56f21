/*
 * Finishes the NotifyListActivity given at construction whenever onNoDoubleClick runs for the view
 * this listener is attached to; the clicked view is not used.
 */
package app.ui.msg.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.msg.NotifyListActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class NotifyListCloseListener extends NoDoubleClickListener {

    public final NotifyListActivity activity;

    public NotifyListCloseListener(NotifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }

}
