/*
 * Click handler for the avatar popup's save option. It forwards the tap to the popup's save
 * listener through onSave and then closes the popup.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.AvatarSavePop;

public class AvatarSaveSaveListener implements View.OnClickListener {
    public final AvatarSavePop popup;

    public AvatarSaveSaveListener(AvatarSavePop popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Without saveClickListener the tap is ignored entirely, popup.dismiss() included.
        if (popup.saveClickListener != null) {
            popup.saveClickListener.onSave();
            // dismiss follows onSave, so the callback runs with the popup still open.
            popup.dismiss();
        }
    }
}
