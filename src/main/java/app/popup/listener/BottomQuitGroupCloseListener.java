/*
 * Closes the quit-group popup on tap without calling any listener, so no quit action is taken.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.BottomQuitGroupChatPop;

public class BottomQuitGroupCloseListener implements View.OnClickListener {

    public final BottomQuitGroupChatPop popup;

    public BottomQuitGroupCloseListener(BottomQuitGroupChatPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
