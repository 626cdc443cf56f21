/*
 * Handles a tap on the praise control of a reply under a post's comment. The listener captures
 * only the reply, so the id it reports is the reply bound when the listener was built, whatever
 * the row shows later.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicDetailCommentReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;
import com.ralnorio.shengchat.network.modle.event.EventDynamicDetailCommentReplyPraise;

import org.greenrobot.eventbus.EventBus;

public class ReplyPraiseClickListener implements View.OnClickListener{
    public final BeanDynamicDetailReply reply;

    public ReplyPraiseClickListener(AdapterDynamicDetailCommentReply.ViewHolder holder, BeanDynamicDetailReply reply) {
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // Passes an event with just the reply id to EventBus.getDefault().post(); no view state changes here.
        EventBus.getDefault().post(new EventDynamicDetailCommentReplyPraise(reply.getId()));
    }
}
