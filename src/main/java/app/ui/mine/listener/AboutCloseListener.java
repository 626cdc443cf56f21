/*
 * Finishes the AboutV2Activity given at construction whenever onNoDoubleClick runs for the view
 * this listener is attached to; the clicked view is not used.
 */
package app.ui.mine.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.AboutV2Activity;
import com.sdk.work.listener.NoDoubleClickListener;

public class AboutCloseListener extends NoDoubleClickListener {

    public final AboutV2Activity activity;

    public AboutCloseListener(AboutV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }

}
