/*
 * Binds a NoDoubleClickListener to an ActionBlackPop and keeps the popup in a final field so the
 * click callback can reach it.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.ActionBlackPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class ActionBlackClick extends NoDoubleClickListener {
    public final ActionBlackPop actionBlackPop;

    public ActionBlackClick(ActionBlackPop actionBlackPop) {
        this.actionBlackPop = actionBlackPop;
    }

    @Override
    public void onNoDoubleClick(View v) {
    }



}
