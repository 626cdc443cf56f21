/*
 * Finishes the InputCodeV3Activity given at construction whenever onNoDoubleClick runs for the
 * view this listener is attached to; the clicked view itself is not used.
 */
package app.ui.mine.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.InputCodeV3Activity;
import com.sdk.work.listener.NoDoubleClickListener;

public class InputCodeCloseListener extends NoDoubleClickListener {

    public final InputCodeV3Activity activity;

    public InputCodeCloseListener(InputCodeV3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.finish();
    }

}
