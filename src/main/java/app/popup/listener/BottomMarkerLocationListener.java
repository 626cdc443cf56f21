/*
 * Receives a location fix for the marker detail popup, stores it on the popup, and then sends the
 * popup's pending comment on its dynamic through the popup's presenter.
 */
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
        // Stopping the client first ends location updates, so a later fix can't trigger a second
        // send of the same comment.
        popup.locationClient.stop();
        popup.location = bdLocation;
        // An empty reply id is sent as an empty string; the text is passed either way.
        if (popup.replyId.isEmpty()) {
            popup.dynamicPresenter.sendComment(popup.dynamic.getId(), popup.commentId, "", popup.content);
        } else {
            popup.dynamicPresenter.sendComment(popup.dynamic.getId(), popup.commentId, popup.replyId, popup.content);
        }
    }
}
