/*
 * Closes the about screen when its back button is tapped, through NoDoubleClickListener's
 * onNoDoubleClick.
 */
package app.ui.callback;

import android.view.View;

import com.ralnorio.shengchat.component.activity.user.AboutActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class AboutBackClickListener extends NoDoubleClickListener {

    private final AboutActivity activity;

    public AboutBackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
