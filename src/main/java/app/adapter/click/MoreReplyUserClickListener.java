/*
 * Opens the personal page of a reply's author from the more-replies list, using the adapter's
 * stored context.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicMoreReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;

public class MoreReplyUserClickListener implements View.OnClickListener {
    public final AdapterDynamicMoreReply.ReplyHolder holder;
    public final BeanDynamicDetailReply reply;

    public MoreReplyUserClickListener(AdapterDynamicMoreReply.ReplyHolder holder, BeanDynamicDetailReply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // Needs reply.getUser() to be non-null; the id is read from the bound reply on each tap.
        PersonalPageActivity.start(holder.adapter.mContext, reply.getUser().getId());
    }
}
