package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PersonalRightTopPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 第一个菜单
 */
public class RightTopMenuFirstListener extends NoDoubleClickListener {
    public final PersonalRightTopPop popup;

    public RightTopMenuFirstListener(PersonalRightTopPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // popup.dismiss() runs before onOptionSelected(0). blackListener must be non-null at that point.
        popup.dismiss();
        popup.blackListener.onOptionSelected(0);
    }
}
