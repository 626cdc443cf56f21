/*
 * Sends the same follow-status request as FollowPresenter, but the view also gets the user id the
 * request was for. The anonymous observer captures that id from the method argument. This lets the
 * view tell which user each reply belongs to when several requests are pending.
 */
package app.presenter.user;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.BeanFollowStatus;
import com.ralnorio.shengchat.network.modle.params.BodyFollower;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.FollowApi;

public class FollowWithIdPresenter extends BasePresenter<FollowWithIdPresenter.FollowWithIdView> {

    public FollowWithIdPresenter(FollowWithIdView view) {
        super(view);
    }

    public void follow(String userId) {
        Context context = getContext();
        // Without a context no request is made and neither view method is called.
        if (context == null) return;
        BodyFollower bodyFollower = new BodyFollower(userId);
        FollowApi api = NetworkClient.createService(FollowApi.class);
        NetworkClient.subscribeOnMain(api.updateFollowStatus(bodyFollower), new BaseObserver(context) {
            @Override
            public void onBusinessSuccess(Object o) {
                BeanFollowStatus result = (BeanFollowStatus) o;
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    // userId is the captured argument, not a value read from the reply; is_follow
                    // comes from the server.
                    mViewTarget.get().showFollowChanged(result.getIs_follow(), userId);
                }
            }

            @Override
            public void onBusinessError(BaseEntry error) {
                super.onBusinessError(error);
                if (mViewTarget.get() != null) {
                    // The error path does not pass the user id, so a failure cannot be tied to a
                    // particular user here.
                    mViewTarget.get().showFollowError(error.getError_code(), error.getUi_message());
                }
            }
        });
    }

    public interface FollowWithIdView {
        void showFollowChanged(int isFollow, String userId);

        void showFollowError(int code, String message);
    }
}
