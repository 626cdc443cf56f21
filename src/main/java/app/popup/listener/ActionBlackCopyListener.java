/*
 * Debounced click handler tied to an ActionBlackPop. It stores the popup it was built with, but
 * its click body is empty, so a tap does nothing.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.ActionBlackPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class ActionBlackCopyListener extends NoDoubleClickListener {
    public final ActionBlackPop popup;

    public ActionBlackCopyListener(ActionBlackPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {

    }
}
