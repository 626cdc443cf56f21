/*
 * Starts the login popup's submit action according to the popup's loginModel. A value of 0 logs in
 * with the phone number and code, and 1 binds that phone number to the stored OAuth token; any
 * other value sends nothing.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.popup.BottomLoginPop;
import com.sdk.work.AppUtils;
import com.sdk.work.listener.NoDoubleClickListener;
import com.sdk.work.utils.UtilsToast;

public class BottomLoginClickListener extends NoDoubleClickListener {

    public final BottomLoginPop popup;

    public BottomLoginClickListener(BottomLoginPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (popup.loginModel == 0) {
            // The button is disabled before the request goes out so a repeat tap can't send a
            // second one; this listener never enables it again.
            popup.tvLogin.setEnabled(false);
            BottomLoginPop.presenterOf(popup).loginWithCode(BottomLoginPop.phoneNumOf(popup), BottomLoginPop.currentCodeOf(popup));
            //登录
        } else if (popup.loginModel == 1) {
            popup.tvLogin.setEnabled(false);
            BottomLoginPop.presenterOf(popup).bindPhone(BottomLoginPop.phoneNumOf(popup), BottomLoginPop.currentCodeOf(popup), popup.getOauthToken());
        }
        // This check runs after the request branch and whatever the loginModel is; it only shows a
        // centered toast with the agreement prompt text.
        if (!popup.cbAgreement.isChecked()) {
            UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView(popup.getContext().getString(R.string.text_agreement_trip)));
        }
    }
}
