/*
 * Turns a long press on a reply into a popup request on the default EventBus. The request bundles
 * the reply, the adapter's replyDraft and the row position.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicMoreReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;
import com.ralnorio.shengchat.network.modle.event.EventShowReplyLongClickPopV2;

import org.greenrobot.eventbus.EventBus;

public class MoreReplyLongClickListener implements View.OnLongClickListener {
    public final AdapterDynamicMoreReply.ReplyHolder holder;
    public final BeanDynamicDetailReply reply;
    public final int position;

    public MoreReplyLongClickListener(AdapterDynamicMoreReply.ReplyHolder holder, BeanDynamicDetailReply reply, int position) {
        this.holder = holder;
        this.reply = reply;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // replyDraft is read at press time, while position is the value fixed at construction.
        // Returning true consumes the press so no click follows it.
        EventBus.getDefault().post(new EventShowReplyLongClickPopV2(reply, holder.adapter.replyDraft, position));
        return true;
    }
}
