/*
 * Turns a tap on a reply into an EventBus event for the reply popup. The event carries the reply
 * id, the replying user's display name and the adapter's summary, so the reply's user object must
 * be non-null.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicDetailCommentReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;
import com.ralnorio.shengchat.network.modle.event.EventShowReplyPop;

import org.greenrobot.eventbus.EventBus;

public class ReplyPopClickListener implements View.OnClickListener{
    public final AdapterDynamicDetailCommentReply.ViewHolder holder;
    public final BeanDynamicDetailReply reply;

    public ReplyPopClickListener(AdapterDynamicDetailCommentReply.ViewHolder holder, BeanDynamicDetailReply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new EventShowReplyPop(reply.getId(), reply.getUser().getDisplay_name(), holder.adapter.summary));
    }
}
