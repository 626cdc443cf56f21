/*
 * Handles cancel on the common center popup by calling onCancel on the popup's listener field and
 * then closing the popup.
 */
package app.ui.popup;

import android.view.View;

import com.ralnorio.shengchat.component.widget.CommonCenterPopup;

import app.base.LifecycleCallback;

public class CenterPopupCancelListener implements View.OnClickListener {

    public final CommonCenterPopup popup;

    public CenterPopupCancelListener(CommonCenterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {

        LifecycleCallback callback = popup.listener;

        // Cancel calls onCancel. Without a callback the popup stays open.
        if (callback == null) {
            // no listener
        } else {
            // onCancel runs before dismiss, so the callback runs while the popup is still showing.
            callback.onCancel();
            popup.dismiss();
        }

    }
}
