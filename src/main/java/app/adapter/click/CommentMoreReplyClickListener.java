/*
 * Opens the screen that lists more replies under one comment. It passes the comment id together
 * with the dynamic id the adapter holds.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicMoreReplyActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;

public class CommentMoreReplyClickListener implements View.OnClickListener {
    public final BeanDynamicDetailComment comment;
    public final AdapterDynamicComment.CommentHolder holder;

    public CommentMoreReplyClickListener(AdapterDynamicComment.CommentHolder holder, BeanDynamicDetailComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Starts from the adapter's stored context rather than the clicked view's context. It
        // reads dynamicId at tap time, so a later change to the adapter's value is picked up.
        DynamicMoreReplyActivity.start(holder.adapter.mContext, comment.getId(), holder.adapter.dynamicId);
    }
}
