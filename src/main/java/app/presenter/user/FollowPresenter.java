/*
 * Sends a follow-status change for one user and reports the resulting status to a FollowView.
 * follow() builds a BodyFollower from the user id and posts it via updateFollowStatus. The
 * is_follow value from the returned BeanFollowStatus goes to the view, and errors go to
 * showFollowError.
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

public class FollowPresenter extends BasePresenter<FollowPresenter.FollowView> {

    public FollowPresenter(FollowView view) {
        super(view);
    }

    public void follow(String userId) {
        Context context = getContext();
        // Returns without a request when getContext() is null, so the view gets no callback in
        // that case.
        if (context == null) return;
        BodyFollower bodyFollower = new BodyFollower(userId);
        FollowApi api = NetworkClient.createService(FollowApi.class);
        NetworkClient.subscribeOnMain(api.updateFollowStatus(bodyFollower), new BaseObserver(context) {
            @Override
            public void onBusinessSuccess(Object o) {
                BeanFollowStatus result = (BeanFollowStatus) o;
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    // The view receives the status the server returns, not one computed here.
                    mViewTarget.get().showFollowStatus(result.getIs_follow());
                }
            }

            @Override
            public void onBusinessError(BaseEntry error) {
                super.onBusinessError(error);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showFollowError(error.getError_code(), error.getUi_message());
                }
            }
        });
    }

    public interface FollowView {
        void showFollowStatus(int followStatus);

        void showFollowError(int code, String message);
    }
}
