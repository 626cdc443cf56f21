/*
 * Fetches the unread friend-invite summary from FollowApi.getUnreadInviteCount and hands only the
 * follower count from the returned BeanUnReadFriendsInvite to the view; no other field of the bean
 * is passed on. Failures go to onUnreadInvitesError with the server's code and UI message.
 */
package app.presenter.user;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.user.BeanUnReadFriendsInvite;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.FollowApi;

public class UnreadInvitePresenter extends BasePresenter<UnreadInvitePresenter.UnreadInviteView> {
    public UnreadInvitePresenter(UnreadInviteView viewTarget) { super(viewTarget); }

    public void loadUnreadInvites() {
        // Context is read once into a local, so the null check and the observer use the same
        // value.
        Context context = getContext();
        if (context == null) return;
        NetworkClient.subscribeOnMain(
                NetworkClient.createService(FollowApi.class).getUnreadInviteCount(),
                new BaseObserver(context) {
                    @Override
                    public void onBusinessSuccess(Object o) {
                        // A payload of another type throws ClassCastException here, before super
                        // runs and before the view is called.
                        BeanUnReadFriendsInvite unreadBean = (BeanUnReadFriendsInvite) o;
                        super.onBusinessSuccess(unreadBean);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onFollowerCount(unreadBean.getFollower());
                        }
                    }

                    @Override
                    public void onBusinessError(BaseEntry entry) {
                        super.onBusinessError(entry);
                        if (mViewTarget.get() != null) {
                            mViewTarget.get().onUnreadInvitesError(entry.getError_code(), entry.getUi_message());
                        }
                    }
                });
    }

    public interface UnreadInviteView {
        void onFollowerCount(int count);
        void onUnreadInvitesError(int errorCode, String errorMsg);
    }
}
