/*
 * Debounced handler that clears the text of the login popup's phone number field. The verification
 * code field is left as typed.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.BottomLoginPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 清空手机号
 */
public class BottomLoginClearPhoneListener extends NoDoubleClickListener {
    public final BottomLoginPop popup;

    public BottomLoginClearPhoneListener(BottomLoginPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        popup.etPhone.setText("");
    }
}
