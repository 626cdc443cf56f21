package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Set on the type arrow: opens the same category popup as the type label.
 */
public class RegionAroundCategoryTapListener extends NoDoubleClickListener {

    public final RegionAroundActivity activity;

    public RegionAroundCategoryTapListener(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        RegionAroundActivity.showTypePopup(activity, activity.mTvRegionalLevel);
    }
}
