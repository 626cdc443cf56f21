/*
 * Closes a MyDynamicActionPopup and then, if an actionListener is set, calls its onDeleteClick.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.MyDynamicActionPopup;
import com.sdk.work.listener.NoDoubleClickListener;

public class DynamicActionSecondClick extends NoDoubleClickListener {
    public final MyDynamicActionPopup dynamicActionPop;

    public DynamicActionSecondClick(MyDynamicActionPopup dynamicActionPop) {
        this.dynamicActionPop = dynamicActionPop;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Dismissal comes before the null check, so the popup closes even when no listener is
        // attached.
        dynamicActionPop.dismiss();
        if (dynamicActionPop.actionListener != null) {
            dynamicActionPop.actionListener.onDeleteClick();
        }
    }
}
