/*
 * Opens the personal page of a comment's author when the author view is tapped. The comment
 * captured at construction supplies the user id, and the page is started from the adapter's
 * context.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicMoreReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailComment;

public class CommentUserClickListener implements View.OnClickListener{
    public final AdapterDynamicMoreReply.CommentHolder holder;
    public final BeanDynamicDetailComment comment;

    public CommentUserClickListener(AdapterDynamicMoreReply.CommentHolder holder, BeanDynamicDetailComment comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        PersonalPageActivity.start(holder.adapter.mContext, comment.getUser().getId());
    }
}
