/*
 * Handles a guarded tap on the login popup's callback control: it closes the popup, then hands the
 * popup's stored OAuth token to the popup's login-response listener when one is set.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.BottomLoginPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class BottomLoginCallbackListener extends NoDoubleClickListener {

    public final BottomLoginPop popup;

    public BottomLoginCallbackListener(BottomLoginPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View v) {
        popup.dismiss();
        if (popup.loginResponseListener != null) {
            popup.loginResponseListener.onLoginToken(popup.oauthToken);
        }
    }
}
