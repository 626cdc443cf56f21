/*
 * When a broadcast row is tapped, opens the transfer station screen with the ids of every
 * broadcast in the row's adapter, in list order, and the tapped position as the starting index.
 */
package app.listener.userlist;

import android.view.View;

import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterPersonalBrocast;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;

import java.util.ArrayList;

public class BroadcastTransferClickListener implements View.OnClickListener {
    public final AdapterPersonalBrocast.ViewHolder viewHolder;
    public final int position;
    public BroadcastTransferClickListener(AdapterPersonalBrocast.ViewHolder adapter, int position) {
        this.viewHolder = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Ids are collected at click time, so the list reflects the adapter's items as they are
        // when the row is tapped.
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < viewHolder.adapter.mItems.size(); i++) {
            BeanBroadcast broadcast = viewHolder.adapter.mItems.get(i);
            ids.add(broadcast.getId());
        }
        TransferStationActivity.startWithPageList(viewHolder.itemView.getContext(), ids, position);
    }
}
