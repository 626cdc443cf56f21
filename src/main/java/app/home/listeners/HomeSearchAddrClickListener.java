package app.home.listeners;

import android.view.View;

import com.ralnorio.shengchat.component.activity.home.HomeSearchAddrActivity;
import com.sdk.work.listener.NoDoubleClickListener;

/**
 * Tapping the "current street" label picks the located street itself.
 */
public class HomeSearchAddrClickListener extends NoDoubleClickListener {

    public final HomeSearchAddrActivity activity;

    public HomeSearchAddrClickListener(HomeSearchAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Returns the located street with the coordinates the picker was opened with.
        activity.returnResult(activity.mark, activity.latitude, activity.longitude);
    }
}
