/*
 * Debounced handler for the second item of the top-right personal menu. It closes the menu and
 * then reports option index 1 to blackListener.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.PersonalRightTopPop;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * 第二个菜单
 */
public class RightTopMenuSecondListener extends NoDoubleClickListener {
    public final PersonalRightTopPop popup;

    public RightTopMenuSecondListener(PersonalRightTopPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // popup.dismiss() is called before onOptionSelected(1). blackListener is not null-checked.
        popup.dismiss();
        // Index 1 is what separates this item from the first (0) and third (2) in the shared
        // callback.
        popup.blackListener.onOptionSelected(1);
    }
}
