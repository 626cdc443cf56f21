/*
 * Handles the response of a comment-list request and passes the result to the
 * CommentListPresenter's view, with a success or error callback. The base class handles each
 * outcome first, then the view is notified if it is still present.
 */
package app.social.presenter;

import com.ralnorio.shengchat.network.modle.bean.comment.BeanCommentList;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Comment list Observer
 */
public class CommentListObserver extends BaseObserver {
    public final CommentListPresenter presenter;

    public CommentListObserver(CommentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry entry) {
        // The base handling runs before the view hears of the error.
        super.onBusinessError(entry);
        if (presenter.mViewTarget.get() != null) {
            // The entry's error code and UI message are passed on unchanged.
            presenter.mViewTarget.get().onCommentError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The response must be a BeanCommentList, or the cast throws before any callback.
        BeanCommentList bean = (BeanCommentList) o;
        super.onBusinessSuccess(bean);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onCommentListLoaded(bean);
        }
    }
}
