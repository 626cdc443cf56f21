package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PersonalRightTopPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 关闭菜单
 */
public class RightTopMenuCloseListener extends NoDoubleClickListener {
    public final PersonalRightTopPop popup;

    public RightTopMenuCloseListener(PersonalRightTopPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Only popup.dismiss(). blackListener is not called, so no menu index is reported.
        popup.dismiss();
    }
}
