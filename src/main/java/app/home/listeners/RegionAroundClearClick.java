/*
 * Empties RegionAroundActivity's search field mEtTitle on click. RegionAroundSearchWatcher
 * responds to empty text by hiding the clear icon and refreshing.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class RegionAroundClearClick extends NoDoubleClickListener {

    public final RegionAroundActivity activity;

    public RegionAroundClearClick(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.mEtTitle.setText("");
    }
}
