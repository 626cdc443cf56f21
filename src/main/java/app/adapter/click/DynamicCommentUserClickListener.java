/*
 * Opens the personal page of a comment's author, using the adapter's stored context.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;

public class DynamicCommentUserClickListener implements View.OnClickListener {
    public final AdapterDynamicComment.CommentHolder holder;
    public final BeanDynamicDetailComment comment;

    public DynamicCommentUserClickListener(AdapterDynamicComment.CommentHolder holder, BeanDynamicDetailComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        // Requires comment.getUser() to be non-null. The user id is read from the bound comment at
        // tap time.
        PersonalPageActivity.start(holder.adapter.mContext, comment.getUser().getId());
    }
}
