/*
 * Click handler for the user center popup's option. It reports action 0 to clickListener and
 * dismisses the popup. With no clickListener set, the tap is ignored and the popup stays open.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.UserCenterBottomPop;

/**
 * 用户中心选项
 */
public class UserCenterOptionListener implements View.OnClickListener {
    public final UserCenterBottomPop popup;

    public UserCenterOptionListener(UserCenterBottomPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (popup.clickListener != null) {
            popup.clickListener.onAction(0);
            // dismiss follows onAction, so the callback runs while the popup is still showing.
            popup.dismiss();
        }
    }
}
