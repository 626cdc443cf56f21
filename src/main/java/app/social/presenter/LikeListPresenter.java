/*
 * Presenter whose view receives like lists from the two like-list observers and single-item
 * updates from LikePositionObserver.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.msg.BeanLikeList;
import com.sdk.work.presenter.BasePresenter;

/**
 * LikeList Presenter - handles like list operations
 */
public class LikeListPresenter extends BasePresenter<LikeListPresenter.LikeListView> {

    /**
     * The list methods and the position methods are fed by separate observers.
     */
    public interface LikeListView {
        void onLikeListLoaded(BeanLikeList list);
        void onLikeError(int errorCode, String message);
        void onLikePositionUpdated(int position);
        void onLikePositionError(int errorCode, String message);
    }

    public LikeListPresenter(LikeListView view) {
        super(view);
    }
}
