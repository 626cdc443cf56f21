package app.popup.listener;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ralnorio.shengchat.component.widget.popup.BottomMarkerDynamicDetailPop;

public class BottomMarkerLocationListener extends BDAbstractLocationListener {

    public final BottomMarkerDynamicDetailPop popup;

    public BottomMarkerLocationListener(BottomMarkerDynamicDetailPop popup) {
        this.popup = popup;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Stopping the client on the first fix keeps later updates from sending the comment again.
        popup.locationClient.stop();
        popup.location = bdLocation;
        // An empty latitude is sent as an empty string; locationLng is passed either way.
        if (popup.latitude.isEmpty()) {
            popup.dynamicPresenter.sendComment("", popup.dynamic.getId(), "", popup.longitude);
        } else {
            popup.dynamicPresenter.sendComment("", popup.dynamic.getId(), popup.latitude, popup.longitude);
        }
    }
}
