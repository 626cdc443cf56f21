/*
 * Confirms quitting a group by passing the popup's group-owner flag to its OK listener and then
 * closing the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.BottomQuitGroupChatPop;

public class BottomQuitGroupConfirmListener implements View.OnClickListener {

    public final BottomQuitGroupChatPop popup;

    public BottomQuitGroupConfirmListener(BottomQuitGroupChatPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // With no OK listener set, the tap does nothing and the popup stays open.
        if (popup.okClickListener != null) {
            popup.okClickListener.onOkClick(popup.isGroupOwner);
            popup.dismiss();
        }
    }
}
