/*
 * On click, opens MapDynamicActivity at the display name, latitude and longitude of
 * RegionAroundActivity's regionLevel.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.MapDynamicActivity;
import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class RegionAroundMapClick extends NoDoubleClickListener {

    public final RegionAroundActivity activity;

    public RegionAroundMapClick(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Until regionLevel is set the click does nothing, so none of its getters are called on
        // null.
        if (activity.regionLevel != null) {
            MapDynamicActivity.startWithAddress(activity, activity.regionLevel.getDisplay_name(), activity.regionLevel.getLatitude(), activity.regionLevel.getLongitude());
        }
    }
}
