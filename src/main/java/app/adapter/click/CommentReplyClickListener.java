/*
 * Reply click for one comment row. It calls the adapter listener's onReply with the comment
 * author's display name and the comment's id, both read when the click happens.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;

public class CommentReplyClickListener implements View.OnClickListener {

    public final AdapterDynamicComment.CommentHolder holder;
    public final BeanDynamicDetailComment comment;

    public CommentReplyClickListener(AdapterDynamicComment.CommentHolder holder, BeanDynamicDetailComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // The click is skipped when no listener is set. When a listener is set, a null getUser()
        // result makes this line throw a NullPointerException.
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onReply(comment.getUser().getDisplay_name(), comment.getId());
        }
    }
}
