/*
 * Click listener on a searched broadcast that opens PersonalPageActivity for the user who posted
 * it.
 */
package app.search.items;

import android.view.View;

import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.search_v3.AdapterSearchBrocast;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.sdk.work.listener.NoDoubleClickListener;

public class BroadcastUserClick extends NoDoubleClickListener {

    public final AdapterSearchBrocast.ViewHolder holder;
    public final BeanBroadcast broadcast;

    public BroadcastUserClick(AdapterSearchBrocast.ViewHolder holder, BeanBroadcast broadcast) {

        this.holder = holder;
        this.broadcast = broadcast;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // getUser() must return a user, or reading its id throws. The Context comes from the
        // holder's item view.
        PersonalPageActivity.start(holder.itemView.getContext(), broadcast.getUser().getId());
    }
}
