/*
 * Click handler for the avatar popup's choose option. When a save listener is set, it calls
 * onChoose and closes the popup. Otherwise the tap is ignored and the popup stays open.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.AvatarSavePop;

public class AvatarSaveChooseListener implements View.OnClickListener {
    public final AvatarSavePop popup;

    public AvatarSaveChooseListener(AvatarSavePop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.saveClickListener != null) {
            popup.saveClickListener.onChoose();
            popup.dismiss();
        }
    }
}
