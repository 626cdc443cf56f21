/*
 * Delivers the result of a comment-list request to a DynamicCommentPresenter's view. A successful
 * payload's comment list goes to showReplies. A business error goes to showCommentsError with the
 * server's error code and UI message. DynamicCommentPresenter.loadComments is its caller in the
 * code shown.
 */
package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailCommentWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class CommentsObserver extends BaseObserver {
    public final DynamicCommentPresenter presenter;

    public CommentsObserver(DynamicCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object data) {
        // The cast runs before super, so a payload of another type throws ClassCastException
        // before any base handling.
        BeanDynamicDetailCommentWrap beanDynamicDetailCommentWrap = (BeanDynamicDetailCommentWrap) data;
        super.onBusinessSuccess(beanDynamicDetailCommentWrap);
        // The view can be gone when the response arrives; get() may return null, and then the
        // result is dropped.
        DynamicCommentPresenter.DynamicCommentView dynamicCommentView = this.presenter.mViewTarget.get();
        if (dynamicCommentView != null) {
            dynamicCommentView.showReplies(beanDynamicDetailCommentWrap.getComments());
        }
    }

    @Override
    public void onBusinessError(BaseEntry baseEntry) {
        super.onBusinessError(baseEntry);
        DynamicCommentPresenter.DynamicCommentView dynamicCommentView = this.presenter.mViewTarget.get();
        if (dynamicCommentView != null) {
            this.presenter.mViewTarget.get().showCommentsError(baseEntry.getError_code(), baseEntry.getUi_message());
        }
    }
}
