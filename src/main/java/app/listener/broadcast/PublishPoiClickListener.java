/*
 * Opens the map POI picker from the publish screen on onNoDoubleClick. It calls
 * MapPoiChangeActivity.startFromPublishBroadcast with the publish activity itself rather than a
 * plain Context.
 */
package app.listener.broadcast;

import android.view.View;

import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class PublishPoiClickListener extends NoDoubleClickListener {


    public final PublishBroadcastActivity activity;

    public PublishPoiClickListener(PublishBroadcastActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        MapPoiChangeActivity.startFromPublishBroadcast(activity);
    }
}
