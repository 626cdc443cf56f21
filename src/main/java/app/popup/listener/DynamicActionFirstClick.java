/*
 * Closes a MyDynamicActionPopup and then, if an actionListener is set, calls its onPrivateClick.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.MyDynamicActionPopup;
import com.sdk.work.listener.NoDoubleClickListener;

public class DynamicActionFirstClick extends NoDoubleClickListener {
    public final MyDynamicActionPopup dynamicActionPop;

    public DynamicActionFirstClick(MyDynamicActionPopup dynamicActionPop) {
        this.dynamicActionPop = dynamicActionPop;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Dismissal comes before the null check, so the popup closes even when no listener is
        // attached.
        dynamicActionPop.dismiss();
        if (dynamicActionPop.actionListener != null) {
            dynamicActionPop.actionListener.onPrivateClick();
        }
    }
}
