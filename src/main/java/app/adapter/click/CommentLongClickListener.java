/*
 * Handles a long press on a comment row by handing the comment and its row position to the
 * adapter's listener, if one is set.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicMoreReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;

public class CommentLongClickListener implements View.OnLongClickListener{
    public final AdapterDynamicMoreReply.CommentHolder holder;
    public final BeanDynamicDetailComment comment;
    public final int position;

    public CommentLongClickListener(AdapterDynamicMoreReply.CommentHolder holder, BeanDynamicDetailComment comment, int position) {
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }



    @Override
    public boolean onLongClick(View v) {
        if (holder.adapter.listener != null) {
            holder.adapter.listener.onCommentAction(comment, position);
        }
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click, even when no listener was set.
        return true;
    }
}
