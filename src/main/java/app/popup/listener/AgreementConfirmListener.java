package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.UserAgreementCenterPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 用户协议点击同意
 */
public class AgreementConfirmListener extends NoDoubleClickListener {
    public final UserAgreementCenterPop popup;

    public AgreementConfirmListener(UserAgreementCenterPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // confirmListener is optional. popup.dismiss() runs whether or not a listener was set.
        if (popup.confirmListener != null) {
            popup.confirmListener.onConfirm();
        }
        popup.dismiss();
    }
}
