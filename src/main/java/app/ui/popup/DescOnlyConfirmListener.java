package app.ui.popup;

import android.view.View;

import com.ralnorio.shengchat.component.widget.CommonWithDescOnlyConfirmCenterPopup;

import app.base.LifecycleCallback;

public class DescOnlyConfirmListener implements View.OnClickListener {

    public final CommonWithDescOnlyConfirmCenterPopup popup;

    public DescOnlyConfirmListener(CommonWithDescOnlyConfirmCenterPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Reads confirmListener, not listener, and calls onConfirm. Without it, the click does
        // nothing and the popup stays open.
        LifecycleCallback callback = popup.confirmListener;
        if (callback == null) {
            // no listener
        } else {
            callback.onConfirm();
            popup.dismiss();
        }
    }
}
