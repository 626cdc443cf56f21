/*
 * Click handler for the dynamic "more" popup's delete option. It calls the popup listener's
 * onDelete and then closes the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicMorePop;

public class DynamicMoreDeleteListener implements View.OnClickListener {

    public final DynamicMorePop popup;

    public DynamicMoreDeleteListener(DynamicMorePop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {

        // No listener means no callback and no popup.dismiss() call.
        if (popup.listener != null) {
            popup.listener.onDelete();
            // dismiss follows onDelete, so the callback runs with the popup still shown.
            popup.dismiss();
        }
    }
}
