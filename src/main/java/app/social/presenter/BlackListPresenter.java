/*
 * Presenter for black-list screens: addBlack sends a request, and BlackInfoObserver routes the
 * answer back to the BlackListView. The view also serves IsBlackObserver, FriendDetailObserver and
 * SetRemarkObserver, each of which calls one of its methods.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanDeleteBlack;
import com.sdk.work.presenter.BasePresenter;

import app.network.NetworkClient;
import app.network.api.UserBlackApi;

/**
 * BlackListPresenter - handles black list operations
 */
public class BlackListPresenter extends BasePresenter<BlackListPresenter.BlackListView> {

    /**
     * Each method here is invoked by a different observer that holds this presenter, only when the
     * view target is still present.
     */
    public interface BlackListView {
        void onBlackStatusLoaded(boolean isBlack);
        void onBlackInfoLoaded(BeanBlackInfo info);
        void onFriendDetailLoaded(BeanFriendDetailInfo info);
        void onBlackRemoved(String targetId);
        void onBlackRemoveFailed();
    }

    public BlackListPresenter(BlackListView view) {
        super(view);
    }

    /**
     * Wraps the uid in a BeanDeleteBlack body, calls UserBlackApi.addBlack and subscribes a new
     * BlackInfoObserver, so success ends in onBlackInfoLoaded.
     */
    public void addBlack(String uid) {
        BeanDeleteBlack bean = new BeanDeleteBlack(uid);
        NetworkClient.subscribeOnMain(
                NetworkClient.createService(UserBlackApi.class).addBlack(bean),
                new BlackInfoObserver(this));
    }
}
