package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PersonalRightTopPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 第三个菜单
 */
public class RightTopMenuThirdListener extends NoDoubleClickListener {
    public final PersonalRightTopPop popup;

    public RightTopMenuThirdListener(PersonalRightTopPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Same order as the other menu items: popup.dismiss(), then onOptionSelected(2) without a null check.
        popup.dismiss();
        popup.blackListener.onOptionSelected(2);
    }
}
