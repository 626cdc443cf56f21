package app.dynamic.listeners;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailReplyActivity;

import app.dynamic.presenter.DynamicCommentPresenter;

/**
 * Stops the client on the first fix, so each location request sends the typed reply once, under
 * the screen's comment of its post.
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
        ((DynamicCommentPresenter) activity.getPresenter()).sendComment(activity.dynamicId, activity.commentId, activity.replyId, activity.content);
    }
}
