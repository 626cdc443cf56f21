/*
 * Confirms the regional level popup by passing the level returned from getSelectedLevel to its
 * listener when one is set. The popup closes either way.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class RegionalLevelAttachConfirmListener extends NoDoubleClickListener {

    public final RegionalLevelAttachPop popup;

    public RegionalLevelAttachConfirmListener(RegionalLevelAttachPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (popup.listener != null) {
            popup.listener.onConfirm(RegionalLevelAttachPop.getSelectedLevel(popup));
        }
        popup.dismiss();
    }
}
