/*
 * Keeps the nearby-places activity and finishes it in onNoDoubleClick, the callback this
 * NoDoubleClickListener subclass overrides, so a back tap closes that screen.
 */
package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Closes the nearby-places list.
 */
public class RegionAroundBackListener extends NoDoubleClickListener {

    public final RegionAroundActivity activity;

    public RegionAroundBackListener(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.finish();
    }
}
