/*
 * Turns a long press on a reply row into an EventBus event that asks for the reply's long-press
 * popup. The event carries the reply, the adapter's summary and the row position.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicDetailCommentReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;
import com.ralnorio.shengchat.network.modle.event.EventShowReplyLongClickPop;

import org.greenrobot.eventbus.EventBus;

public class ReplyLongClickListener implements View.OnLongClickListener{
    public final AdapterDynamicDetailCommentReply.ViewHolder holder;
    public final BeanDynamicDetailReply reply;
    public final int position;

    public ReplyLongClickListener(AdapterDynamicDetailCommentReply.ViewHolder holder, BeanDynamicDetailReply reply, int position) {
        this.holder = holder;
        this.reply = reply;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        EventBus.getDefault().post(new EventShowReplyLongClickPop(reply, holder.adapter.summary, position));
        // Returning true consumes the long press, so no normal click follows.
        return true;
    }
}
