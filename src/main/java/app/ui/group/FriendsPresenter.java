/*
 * Loads the follower list from ImFriendApi and gives the resulting BeanFriendsWrap to a
 * FriendsView while that view is still present.
 */
package app.ui.group;

import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.ImFriendApi;

public class FriendsPresenter extends BasePresenter<FriendsPresenter.FriendsView> {

    public FriendsPresenter(FriendsView viewTarget) {
        super(viewTarget);
    }

    /**
     * Always passes the fixed argument 1 to getFollowers; callers cannot choose another value.
     */
    public void loadFriends() {
        NetworkClient.subscribeOnMain(NetworkClient.createService(ImFriendApi.class)
                .getFollowers(1), new BaseObserver() {
            // The empty override replaces the base class's handling of a success message for this
            // request.
            @Override
            public void showBusinessSuccessMsg(String msg) {

            }

            @Override
            public void onBusinessSuccess(Object data) {
                BeanFriendsWrap beanFriendsWrap = (BeanFriendsWrap) data;
                super.onBusinessSuccess(beanFriendsWrap);
                FriendsView friendsView = mViewTarget.get();
                if (friendsView != null) {
                    friendsView.showFriends(beanFriendsWrap);
                }
            }

            // Only the base handling runs on a business error; FriendsView has no error callback
            // and is not notified.
            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
            }
        });
    }

    public interface FriendsView {

        void showFriends(BeanFriendsWrap beanFriendsWrap);
    }
}
