package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.BottomLoginPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 用户登录关闭
 */
public class BottomLoginCloseListener extends NoDoubleClickListener {
    public final BottomLoginPop popup;

    public BottomLoginCloseListener(BottomLoginPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Only calls popup.dismiss(). The typed phone and code are not touched here.
        popup.dismiss();
    }
}
