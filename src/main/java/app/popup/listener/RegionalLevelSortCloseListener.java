/*
 * Closes the regional level sort popup on a guarded tap without reporting any choice to its
 * listener.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.RegionalLevelSortAttachPop;
import com.sdk.work.listener.NoDoubleClickListener;

public class RegionalLevelSortCloseListener extends NoDoubleClickListener {

    public final RegionalLevelSortAttachPop popup;

    public RegionalLevelSortCloseListener(RegionalLevelSortAttachPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View v) {
        popup.dismiss();
    }
}
