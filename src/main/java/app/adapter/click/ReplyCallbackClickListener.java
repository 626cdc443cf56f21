/*
 * Asks the more-replies adapter's listener to start a reply to a comment, passing the author's
 * display name and the comment id.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicMoreReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;

public class ReplyCallbackClickListener implements View.OnClickListener {
    public final BeanDynamicDetailComment comment;
    public final AdapterDynamicMoreReply.CommentHolder holder;

    public ReplyCallbackClickListener(AdapterDynamicMoreReply.CommentHolder holder, BeanDynamicDetailComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens without a listener, and comment.getUser() must be non-null whenever a
        // listener is set.
        if (holder.adapter.listener != null)
            holder.adapter.listener.onReplyTo(comment.getUser().getDisplay_name(), comment.getId());
    }
}
