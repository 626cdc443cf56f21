/*
 * Reopens a saved broadcast draft for editing by starting PublishBroadcastActivity.startWithDraft
 * with the draft's id.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.activity.broadcast.PublishBroadcastActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterDraftBrocastList;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchBorcast;

public class DraftBroadcastClickListener implements View.OnClickListener {
    public final AdapterDraftBrocastList.ViewHolder viewHolder;
    public final BeanSearchBorcast broadcast;

    public DraftBroadcastClickListener(AdapterDraftBrocastList.ViewHolder viewHolder, BeanSearchBorcast boreca) {
        this.viewHolder = viewHolder;
        this.broadcast = boreca;
    }

    @Override
    public void onClick(View v) {
        // The context comes from the row's itemView, not from an adapter field. Only the id is
        // passed, not the whole draft object.
        PublishBroadcastActivity.startWithDraft(viewHolder.itemView.getContext(), broadcast.getId());
    }
}
