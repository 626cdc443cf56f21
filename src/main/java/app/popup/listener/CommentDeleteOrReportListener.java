/*
 * Handles the comment popup's single action button. For type 10001 it asks for confirmation and
 * then posts a delete event; for any other type it posts a report-reason event at once. Both
 * events carry the popup's content and position over EventBus, and the popup is dismissed after
 * either branch.
 */
package app.popup.listener;

import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.popup.DynamicDetailCommentPop;
import com.ralnorio.shengchat.network.modle.event.EventDeleteComment;
import com.ralnorio.shengchat.network.modle.event.EventShowCommentReportReason;
import com.sdk.work.listener.NoDoubleClickListener;

import app.base.LifecycleCallback;
import app.common.util.CommonUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 评论删除或者举报
 */
public class CommentDeleteOrReportListener extends NoDoubleClickListener {

    public final DynamicDetailCommentPop popup;

    public CommentDeleteOrReportListener(DynamicDetailCommentPop popup) {
        this.popup = popup;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Only the value 10001 selects delete. Every other type falls through to the report
        // branch.
        if (popup.type == 10001) {
            CommonUtils.showCommonCenterPopupIds(popup.getContext(), R.string.str_dynamic_delete_comment_hint,
                    R.string.cancel, R.string.str_confirm, 1
                    , new LifecycleCallback() {

                        @Override
                        public void onConfirm() {
                            // dynamicId and commentId are read when onConfirm runs, not at click
                            // time.
                            EventBus.getDefault().post(new EventDeleteComment(popup.content, popup.position));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            // The report branch posts its event immediately, with no confirmation dialog.
            EventBus.getDefault().post(new EventShowCommentReportReason(popup.content, popup.position, "reportDynamicComment"));
        }

        // This runs right after the confirm dialog is shown, not after the user answers. The
        // delete event is therefore posted later, from onConfirm, after the popup has already been
        // dismissed.
        popup.dismiss();
    }
}
