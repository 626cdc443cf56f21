/*
 * Opens MapPoiChangeActivity through startFromHome when clicked, passing the broadcast fragment's
 * current context; no result is passed back to the fragment.
 */
package app.main.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;
import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;
import com.sdk.work.listener.NoDoubleClickListener;

public class BroadcastMapClickListener extends NoDoubleClickListener {
    public final BroadcastFragment fragment;

    public BroadcastMapClickListener(BroadcastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MapPoiChangeActivity.startFromHome(fragment.getContext());
    }
}
