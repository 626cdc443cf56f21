/*
 * Opens the regional level popup when the level arrow is tapped, through the activity's static
 * showRegionalLevelPopup.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * The level arrow opens the same regional level popup as the label.
 */
public class RegionAroundRegionalLevelTapListener extends NoDoubleClickListener {

    public final RegionAroundActivity activity;

    public RegionAroundRegionalLevelTapListener(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The label view is passed, not the arrow v, so the arrow and the label make identical
        // calls.
        RegionAroundActivity.showRegionalLevelPopup(activity, activity.mTvRegionalLevel);
    }
}
