/*
 * Hands a long press on a comment to the comment adapter's listener. It passes the whole comment
 * and the position captured when the listener was built.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;

public class DynamicCommentLongClickListener implements View.OnLongClickListener {
    public final AdapterDynamicComment.CommentHolder holder;
    public final BeanDynamicDetailComment comment;
    public final int position;

    public DynamicCommentLongClickListener(AdapterDynamicComment.CommentHolder holder, BeanDynamicDetailComment comment, int position) {
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (holder.adapter.listener != null)
            holder.adapter.listener.onCommentLongClick(comment, position);
        // Returns true even when no listener is set, so the long press is always consumed and no
        // ordinary click fires after it.
        return true;
    }
}
