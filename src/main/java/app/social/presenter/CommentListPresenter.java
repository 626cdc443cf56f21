/*
 * Presenter whose view receives a loaded comment list or an error code and message, both delivered
 * by CommentListObserver.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.comment.BeanCommentList;
import com.sdk.work.presenter.BasePresenter;

/**
 * CommentList Presenter - handles comment list operations
 */
public class CommentListPresenter extends BasePresenter<CommentListPresenter.CommentListView> {

    /**
     * Contract called back from CommentListObserver.
     */
    public interface CommentListView {
        void onCommentListLoaded(BeanCommentList list);
        void onCommentError(int errorCode, String message);
    }

    public CommentListPresenter(CommentListView view) {
        super(view);
    }
}
