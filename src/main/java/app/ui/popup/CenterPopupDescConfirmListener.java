/*
 * Handles confirm on the description popup. It calls onConfirm on the listener and closes the
 * popup unless keepOpen is set.
 */
package app.ui.popup;

import android.view.View;

import com.ralnorio.shengchat.component.widget.CommonWithDescCenterPopup;

import app.base.LifecycleCallback;

public class CenterPopupDescConfirmListener implements View.OnClickListener {

    public final CommonWithDescCenterPopup popup;

    public CenterPopupDescConfirmListener(CommonWithDescCenterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        LifecycleCallback callback = popup.listener;

        // With no listener the click is ignored and the popup stays open, whatever keepOpen holds.
        if (callback == null)
            return;

        if (popup.keepOpen) {
            callback.onConfirm();

            return;
        }

        callback.onConfirm();
        popup.dismiss();
    }
}
