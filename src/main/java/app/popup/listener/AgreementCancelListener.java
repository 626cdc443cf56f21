/*
 * Debounced cancel handler for the user agreement popup. It notifies the popup's cancel listener,
 * if one is set, and then closes the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.UserAgreementCenterPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 取消点击
 */
public class AgreementCancelListener extends NoDoubleClickListener {

    public final UserAgreementCenterPop popup;

    public AgreementCancelListener(UserAgreementCenterPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {

        // cancelListener is optional. popup.dismiss() runs in either case.
        if (popup.cancelListener != null) {
            popup.cancelListener.onCancel();
        }
        // onCancel is called before dismiss, so the callback runs while the popup is still
        // showing.
        popup.dismiss();
    }
}
