/*
 * Handles the first option of the user center bottom popup by sending action 1 to the click
 * listener and closing the popup. With no listener set, the tap does nothing and the popup stays
 * open.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.UserCenterBottomPop;

public class UserCenterBottomOptionOneListener implements View.OnClickListener {

    public final UserCenterBottomPop popup;

    public UserCenterBottomOptionOneListener(UserCenterBottomPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.clickListener != null) {
            popup.clickListener.onAction(1);
            popup.dismiss();
        }
    }
}
