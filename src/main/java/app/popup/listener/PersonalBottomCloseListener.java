package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PersonalBottomPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 关闭底部菜单
 */
public class PersonalBottomCloseListener extends NoDoubleClickListener {
    public final PersonalBottomPop popup;

    public PersonalBottomCloseListener(PersonalBottomPop popup) {
        this.popup = popup;
    }

    /**
     * Only calls popup.dismiss(). No listener on the popup is notified from this view.
     */
    @Override
    public void onNoDoubleClick(View view) {
        popup.dismiss();
    }
}
