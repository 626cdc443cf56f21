/*
 * Loads one page of friend invites and shows the list inside the BeanFriendsInviteWrap reply on a
 * FriendInviteView. The load is skipped when no context is available. FriendInviteObserver reports
 * actions on a single invite through the same view, using its last two methods.
 */
package app.presenter.user;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.user.BeanFriendsInvite;
import com.ralnorio.shengchat.network.modle.bean.user.BeanFriendsInviteWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.FollowApi;

import java.util.List;

public class FriendInvitePresenter extends BasePresenter<FriendInvitePresenter.FriendInviteView> {

    public FriendInvitePresenter(FriendInviteView view) {
        super(view);
    }

    public void loadFriendInvites(int page) {
        Context context = getContext();
        // No context means no request and no view callback.
        if (context == null) return;
        FollowApi api = NetworkClient.createService(FollowApi.class);
        NetworkClient.subscribeOnMain(api.listFriendsInvites(page), new BaseObserver(context) {
            @Override
            public void onBusinessSuccess(Object o) {
                BeanFriendsInviteWrap result = (BeanFriendsInviteWrap) o;
                super.onBusinessSuccess(result);
                if (mViewTarget.get() != null) {
                    // The cast assumes a BeanFriendsInviteWrap reply; getList() unwraps the
                    // invites for the view.
                    mViewTarget.get().showFriendInvites(result.getList());
                }
            }

            @Override
            public void onBusinessError(BaseEntry error) {
                super.onBusinessError(error);
                if (mViewTarget.get() != null) {
                    mViewTarget.get().showInviteListError(error.getError_code(), error.getUi_message());
                }
            }
        });
    }

    public interface FriendInviteView {
        void showFriendInvites(List<BeanFriendsInvite> items);

        void showInviteListError(int code, String message);

        void showInviteAccepted(String userId, int status);

        void showInviteActionError(int code, String message);
    }
}
