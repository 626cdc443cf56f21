/*
 * Opens the personal page of the user who wrote a reply when that user's view is tapped. The page
 * is keyed by the user id on the captured reply and started from the adapter's context.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicDetailCommentReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;

public class ReplyUserClickListener implements View.OnClickListener{
    public final AdapterDynamicDetailCommentReply.ViewHolder holder;
    public final BeanDynamicDetailReply reply;

    public ReplyUserClickListener(AdapterDynamicDetailCommentReply.ViewHolder holder, BeanDynamicDetailReply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        PersonalPageActivity.start(holder.adapter.mContext, reply.getUser().getId());
    }
}
