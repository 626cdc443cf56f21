/*
 * Close handler for the user center bottom popup. It is a plain click listener whose tap only
 * dismisses the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.UserCenterBottomPop;

/**
 * 用户中心关闭
 */
public class UserCenterCloseListener implements View.OnClickListener {
    public final UserCenterBottomPop popup;

    public UserCenterCloseListener(UserCenterBottomPop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // Unconditional popup.dismiss(). clickListener is not called.
        popup.dismiss();
    }
}
