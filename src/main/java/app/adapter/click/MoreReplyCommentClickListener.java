/*
 * Sends the tapped comment's getId() to the more-replies adapter's listener through its
 * onUserClick method.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicMoreReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;

public class MoreReplyCommentClickListener implements View.OnClickListener {
    public final BeanDynamicDetailComment comment;
    public final AdapterDynamicMoreReply.CommentHolder holder;

    public MoreReplyCommentClickListener(AdapterDynamicMoreReply.CommentHolder holder, BeanDynamicDetailComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on every tap, and when it is null the tap has no effect.
        if (holder.adapter.listener != null)
            holder.adapter.listener.onUserClick(comment.getId());
    }
}
