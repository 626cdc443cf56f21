/*
 * Posts a praise event for a reply on the default EventBus, carrying only the reply's id. The
 * subscriber to EventDynamicDetailCommentReplyPraiseV2 handles it.
 */
package app.adapter.click;

import android.view.View;

import com.ralnorio.shengchat.component.adapter.AdapterDynamicMoreReply;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicDetailReply;
import com.ralnorio.shengchat.network.modle.event.EventDynamicDetailCommentReplyPraiseV2;

import org.greenrobot.eventbus.EventBus;

public class MoreReplyPraiseClickListener implements View.OnClickListener {
    public final BeanDynamicDetailReply reply;

    public MoreReplyPraiseClickListener(AdapterDynamicMoreReply.ReplyHolder holder, BeanDynamicDetailReply reply) {
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        // Each tap posts a fresh event, so several quick taps produce one event each.
        EventBus.getDefault().post(new EventDynamicDetailCommentReplyPraiseV2(reply.getId()));
    }
}
