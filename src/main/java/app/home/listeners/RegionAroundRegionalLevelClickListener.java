/*
 * Opens the regional level popup when the level label is tapped, by calling the activity's static
 * showRegionalLevelPopup with the label view as its second argument.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Tapping the level label opens the regional level popup.
 */
public class RegionAroundRegionalLevelClickListener extends NoDoubleClickListener {

    public final RegionAroundActivity activity;

    public RegionAroundRegionalLevelClickListener(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The label view is passed rather than the tapped view v, so this call matches the arrow
        // listener's exactly.
        RegionAroundActivity.showRegionalLevelPopup(activity, activity.mTvRegionalLevel);
    }
}
