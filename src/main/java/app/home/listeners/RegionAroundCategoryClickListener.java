package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Tapping the type label opens the category popup under the filter bar.
 */
public class RegionAroundCategoryClickListener extends NoDoubleClickListener {

    public final RegionAroundActivity activity;

    public RegionAroundCategoryClickListener(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        RegionAroundActivity.showTypePopup(activity, activity.mTvRegionalLevel);
    }
}
