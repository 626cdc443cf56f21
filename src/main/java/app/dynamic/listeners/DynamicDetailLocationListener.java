package app.dynamic.listeners;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailReplyActivity;

import app.dynamic.presenter.DynamicCommentPresenter;

/**
 * Stops the client on the first fix, so each location request sends the comment once, with an
 * empty first argument and the activity's current place fields.
 */
public class DynamicDetailLocationListener extends BDAbstractLocationListener {

    public final DynamicDetailReplyActivity activity;

    public DynamicDetailLocationListener(DynamicDetailReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        activity.locationClient.stop();
        activity.location = bdLocation;
        ((DynamicCommentPresenter) activity.getPresenter()).sendComment("", activity.dynamicId, activity.locationName, activity.locationCity);
    }
}
