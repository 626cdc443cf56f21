package app.search.items;

import android.view.View;

import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchBrocast;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a plain OnClickListener, not a NoDoubleClickListener.
 */
public class BroadcastTransferClick implements View.OnClickListener {

    public final AdapterSearchBrocast.ViewHolder holder;
    public final BeanBroadcast broadcast;
    public final List list;
    public final int position;

    public BroadcastTransferClick(AdapterSearchBrocast.ViewHolder holder, BeanBroadcast broadcast, List list, int position) {
        this.holder = holder;
        this.broadcast = broadcast;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (this.list.isEmpty()) {
            TransferStationActivity.start(holder.mTvTime.getContext(), broadcast);
            return;
        }

        // Collect the ids in list order so that position still points at the same entry. Every
        // element must be a BeanBroadcast, or the cast throws. An empty list opens the single
        // broadcast instead.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < this.list.size(); i++) {
            list.add(((BeanBroadcast) this.list.get(i)).getId());
        }
        TransferStationActivity.startWithPageList(holder.itemView.getContext(), list, position);
    }
}
