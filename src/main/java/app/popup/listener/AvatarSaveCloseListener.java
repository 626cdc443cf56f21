/*
 * Close button handler for the avatar save popup. It is a plain click listener with no
 * double-click filter, and each tap simply dismisses the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.AvatarSavePop;

/**
 * 关闭弹窗
 */
public class AvatarSaveCloseListener implements View.OnClickListener {
    public final AvatarSavePop popup;

    public AvatarSaveCloseListener(AvatarSavePop popup) {
        this.popup = popup;
    }

    /**
     * Calls popup.dismiss() only. saveClickListener is not involved.
     */
    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
