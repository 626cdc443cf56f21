/*
 * Handles the share item of the dynamic more popup: it calls the popup's listener onShare and then
 * closes the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.DynamicMorePop;

public class DynamicMoreShareListener implements View.OnClickListener {

    public final DynamicMorePop popup;

    public DynamicMoreShareListener(DynamicMorePop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // With a null listener the tap is ignored, popup.dismiss() included.
        if (popup.listener != null) {
            popup.listener.onShare();
            // Dismissing comes after onShare, so the callback runs while the popup is still
            // showing.
            popup.dismiss();
        }
    }
}
