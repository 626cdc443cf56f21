/*
 * Finishes the ReplacePhoneActivity given at construction whenever onNoDoubleClick runs for the
 * view this listener is attached to; the clicked view itself is not used.
 */
package app.ui.mine.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.ReplacePhoneActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class ReplacePhoneCloseListener extends NoDoubleClickListener {

    public final ReplacePhoneActivity activity;

    public ReplacePhoneCloseListener(ReplacePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }

}
