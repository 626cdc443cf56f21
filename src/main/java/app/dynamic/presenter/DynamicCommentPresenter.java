/*
 * Sends, loads and deletes comments on a dynamic entry and reports each outcome to a
 * DynamicCommentView. Each method builds a call on a DynamicCommentApi service made by
 * NetworkClient.createService and passes it to NetworkClient.subscribeOnMain with an observer. The
 * observer's success or business-error callback reads the view from mViewTarget and skips the call
 * when it is null. The methods need no call order, and results reach the view later rather than as
 * return values.
 */
package app.dynamic.presenter;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailCommentWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailMoreReplyWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanSendComment;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodySendComment;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.sdk.work.presenter.BasePresenter;

import java.util.List;

import app.network.NetworkClient;
import app.network.api.DynamicCommentApi;

public class DynamicCommentPresenter extends BasePresenter<DynamicCommentPresenter.DynamicCommentView> {

    public DynamicCommentPresenter(DynamicCommentView viewTarget) {
        super(viewTarget);
    }

    /**
     * Posts content to entityId. commentId and commentReplyId must be non-null because isEmpty is
     * called on them; an empty string leaves that field unset in the body. For example, commentId
     * "c1" with commentReplyId "" sends a body carrying comment_id c1, no comment_reply_id, and
     * the content.
     */
    public void sendComment(String entityId, String commentId, String commentReplyId, String content) {
        BodySendComment bodySendComment = new BodySendComment();
        if (!commentId.isEmpty()) {
            bodySendComment.setComment_id(commentId);
        }
        if (!commentReplyId.isEmpty()) {
            bodySendComment.setComment_reply_id(commentReplyId);
        }
        bodySendComment.setContent(content);
        // bodySendComment is captured by the observer and handed back with the server result, so
        // the view sees exactly what was sent.
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicCommentApi.class)
                .sendComment(entityId, bodySendComment), new BaseObserver() {
            @Override
            public void onBusinessSuccess(Object data) {
                BeanSendComment beanSendComment = (BeanSendComment) data;
                super.onBusinessSuccess(beanSendComment);
                DynamicCommentView dynamicCommentView = mViewTarget.get();
                if (dynamicCommentView != null) {
                    dynamicCommentView.showCommentSent(beanSendComment, bodySendComment);
                }
            }

            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                DynamicCommentView dynamicCommentView = mViewTarget.get();
                if (dynamicCommentView != null) {
                    dynamicCommentView.showSendError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }
        });
    }

    /**
     * Uses the separate CommentsObserver. Its success path calls showReplies, not showComments,
     * and its errors go to showCommentsError.
     */
    public void loadComments(String commentId, int curPage) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicCommentApi.class)
                .getDynamicComments(commentId, curPage), new CommentsObserver(this));
    }

    /**
     * Fetches page curPage of further replies through getCommentMoreReplies. The whole reply wrap,
     * not just a list, goes to showMoreReplies; failures go to showMoreRepliesError.
     */
    public void loadMoreReplies(String beanId, final int curPage) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicCommentApi.class)
                .getCommentMoreReplies(beanId, curPage), new BaseObserver() {
            @Override
            public void onBusinessSuccess(Object data) {
                BeanDynamicDetailMoreReplyWrap beanDynamicDetailMoreReplyWrap = (BeanDynamicDetailMoreReplyWrap) data;
                super.onBusinessSuccess(beanDynamicDetailMoreReplyWrap);
                DynamicCommentView dynamicCommentView = mViewTarget.get();
                if (dynamicCommentView != null) {
                    dynamicCommentView.showMoreReplies(beanDynamicDetailMoreReplyWrap);
                }

            }

            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                DynamicCommentView dynamicCommentView = mViewTarget.get();
                if (dynamicCommentView != null) {
                    dynamicCommentView.showMoreRepliesError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }
        });
    }

    /**
     * Fetches page curPage through getCommentReplies. The wrap's comment list goes to showComments
     * and errors go to showCommentLoadError, whereas loadComments routes the same wrap type to
     * showReplies.
     */
    public void loadCommentPage(String beanId, final int curPage) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicCommentApi.class)
                .getCommentReplies(beanId, curPage), new BaseObserver() {
            @Override
            public void onBusinessSuccess(Object data) {
                BeanDynamicDetailCommentWrap beanDynamicDetailCommentWrap = (BeanDynamicDetailCommentWrap) data;
                super.onBusinessSuccess(beanDynamicDetailCommentWrap);
                DynamicCommentView dynamicCommentView = mViewTarget.get();
                if (dynamicCommentView != null) {
                    dynamicCommentView.showComments(beanDynamicDetailCommentWrap.getComments());
                }
            }

            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                DynamicCommentView dynamicCommentView = mViewTarget.get();
                if (dynamicCommentView != null) {
                    dynamicCommentView.showCommentLoadError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }
        });
    }

    /**
     * Deletes commentId on the server. index is not sent; it is only echoed back to
     * onCommentDeleted with the id. Unlike the other requests here, this observer is built with
     * getContext().
     */
    public void deleteComment(String commentId, final int index) {
        NetworkClient.subscribeOnMain(NetworkClient.createService(DynamicCommentApi.class)
                .deleteComment(commentId), new BaseObserver(getContext()) {
            @Override
            public void onBusinessSuccess(Object data) {
                super.onBusinessSuccess(data);
                DynamicCommentView commentView = mViewTarget.get();
                if (commentView != null) {
                    commentView.onCommentDeleted(commentId, index);
                }
            }

            @Override
            public void onBusinessError(BaseEntry baseEntry) {
                super.onBusinessError(baseEntry);
                DynamicCommentView commentView = mViewTarget.get();
                if (commentView != null) {
                    commentView.showCommentDeleteError(baseEntry.getError_code(), baseEntry.getUi_message());
                }
            }
        });
    }

    /**
     * Callbacks that the presenter and CommentsObserver invoke when a request completes; error
     * methods receive the entry's error code and UI message.
     */
    public interface DynamicCommentView {
        void showComments(List<BeanDynamicDetailComment> listData);

        void showCommentsError(int errorCode, String errorMessage);

        void showReplies(List<BeanDynamicDetailComment> listData);

        void showSendError(int errorCode, String errorMessage);

        void showCommentSent(BeanSendComment bean, BodySendComment body);

        void showMoreReplies(BeanDynamicDetailMoreReplyWrap beanDynamicDetailMoreReplyWrap);

        void showMoreRepliesError(int errorCode, String errorMessage);

        void showCommentLoadError(int errorCode, String errorMessage);

        void onCommentDeleted(String commentId, int index);

        void showCommentDeleteError(int errorCode, String errorMessage);
    }
}
