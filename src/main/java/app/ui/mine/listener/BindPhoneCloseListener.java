/*
 * Finishes the BindPhonev3Activity given at construction whenever onNoDoubleClick runs for the
 * view this listener is attached to; the clicked view itself is not used.
 */
package app.ui.mine.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.BindPhonev3Activity;
import com.sdk.work.listener.NoDoubleClickListener;

public class BindPhoneCloseListener extends NoDoubleClickListener {

    public final BindPhonev3Activity activity;

    public BindPhoneCloseListener(BindPhonev3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }

}
