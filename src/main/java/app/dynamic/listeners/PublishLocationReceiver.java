/*
 * Takes one location fix for the location picker: the callback stops the client, stores the fix as
 * the current location, and starts a point-of-interest search with an empty keyword.
 */
package app.dynamic.listeners;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ralnorio.shengchat.component.activity.dynamic.PublishLocationActivity;

//定位监听
public class PublishLocationReceiver extends BDAbstractLocationListener {

    public final PublishLocationActivity activity;

    public PublishLocationReceiver(PublishLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // The client is stopped before anything else, so only this fix is used for the search.
        activity.locationClient.stop();
        activity.currentLocation = bdLocation;
        activity.searchPoi("");
    }
}
