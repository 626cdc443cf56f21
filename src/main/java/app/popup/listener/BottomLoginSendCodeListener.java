/*
 * Debounced handler that asks the login popup's presenter to send an SMS code to the phone number
 * currently typed in the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.BottomLoginPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 发送验证码
 */
public class BottomLoginSendCodeListener extends NoDoubleClickListener {
    public final BottomLoginPop popup;

    public BottomLoginSendCodeListener(BottomLoginPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        String phoneNumber = BottomLoginPop.phoneNumOf(popup);
        // Only a number of exactly 11 characters is sent. With 10 or 12 characters the tap does
        // nothing and no message is shown.
        if (phoneNumber.length() == 11) {
            BottomLoginPop.presenterOf(popup).sendSmsCode(phoneNumber);
        }
    }
}
