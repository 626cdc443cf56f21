/*
 * Clears the regional level selection: it removes the adapter's selected item, redraws the list,
 * and passes null to the popup's level-selected handler.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.component.widget.popup.RegionalLevelAttachPop;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.ListBeanLevel;
import com.sdk.work.listener.NoDoubleClickListener;

public class RegionalLevelAttachClearListener extends NoDoubleClickListener {

    public final RegionalLevelAttachPop popup;

    public RegionalLevelAttachClearListener(RegionalLevelAttachPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View v) {
        popup.firstAdapter.selectedItem = null;
        popup.firstAdapter.notifyDataSetChanged();
        // The cast fixes the null argument's static type, so the call binds to the onLevelSelected
        // method that takes a ListBeanLevel.
        popup.onLevelSelected((ListBeanLevel) null);
    }
}
