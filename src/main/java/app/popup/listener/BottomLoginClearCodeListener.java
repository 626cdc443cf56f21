/*
 * Debounced handler that clears the text of the login popup's verification code field. The phone
 * number field is left as typed.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.BottomLoginPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 清空验证码
 */
public class BottomLoginClearCodeListener extends NoDoubleClickListener {
    public final BottomLoginPop popup;

    public BottomLoginClearCodeListener(BottomLoginPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        popup.etCode.setText("");
    }
}
