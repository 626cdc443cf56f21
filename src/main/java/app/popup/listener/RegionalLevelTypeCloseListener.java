/*
 * Closes the regional level type popup on a guarded tap without reporting any category to its
 * listener.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.RegionalLevelTypeAttachPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class RegionalLevelTypeCloseListener extends NoDoubleClickListener {

    public final RegionalLevelTypeAttachPop popup;

    public RegionalLevelTypeCloseListener(RegionalLevelTypeAttachPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View v) {
        popup.dismiss();
    }
}
