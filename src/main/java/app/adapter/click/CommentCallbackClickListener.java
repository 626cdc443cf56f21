/*
 * Routes a tap on a comment to the comment adapter's listener and passes only the comment's id.
 * The listener is read through the holder's adapter when the tap happens, not when this object is
 * built.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;

public class CommentCallbackClickListener implements View.OnClickListener {
    public final BeanDynamicDetailComment comment;
    public final AdapterDynamicComment.CommentHolder holder;

    public CommentCallbackClickListener(AdapterDynamicComment.CommentHolder holder, BeanDynamicDetailComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // When the listener is null, the tap does nothing.
        if (holder.adapter.listener != null)
            holder.adapter.listener.onCommentClick(comment.getId());
    }
}
