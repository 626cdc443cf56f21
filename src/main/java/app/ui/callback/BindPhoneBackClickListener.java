/*
 * Closes the bind-phone screen when its back button is tapped; NoDoubleClickListener delivers the
 * tap to onNoDoubleClick.
 */
package app.ui.callback;

import android.view.View;

import com.ralnorio.shengchat.component.activity.user.BindPhoneActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class BindPhoneBackClickListener extends NoDoubleClickListener {

    private final BindPhoneActivity activity;

    public BindPhoneBackClickListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
