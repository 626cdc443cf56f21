/*
 * Turns a tap on a reply into an event that asks for the reply popup. The event carries the reply
 * id, the author's display name and the adapter's current replyDraft.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicMoreReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;
import com.ralnorio.shengchat.network.modle.event.EventShowReplyPopV2;

import org.greenrobot.eventbus.EventBus;

public class MoreReplyPopClickListener implements View.OnClickListener {
    public final AdapterDynamicMoreReply.ReplyHolder holder;
    public final BeanDynamicDetailReply reply;

    public MoreReplyPopClickListener(AdapterDynamicMoreReply.ReplyHolder holder, BeanDynamicDetailReply reply) {
        this.holder = holder;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // All three values are read at tap time, not at construction, and reply.getUser() must be
        // non-null.
        EventBus.getDefault().post(new EventShowReplyPopV2(reply.getId(), reply.getUser().getDisplay_name(), holder.adapter.replyDraft));
    }
}
