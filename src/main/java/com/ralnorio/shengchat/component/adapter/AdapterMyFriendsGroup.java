/*
 * Shows friends in titled sections, with each section holding a nested RecyclerView of friend
 * rows. Binding a section sets its title from the key, then attaches a FriendsGroupLayoutManager
 * and a new AdapterMyFriends to the inner list. It then fills that adapter with the section's
 * list. The inner adapter is attached before its data is loaded.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriends;
import com.sdk.work.adapter.BaseRvAdapter;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.click.FriendsGroupLayoutManager;

public class AdapterMyFriendsGroup extends BaseRvAdapter<BeanFriends> {
    public AdapterMyFriendsGroup(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_fans_and_follow_group, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.rv)
        public RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaced on every bind, so it holds only the inner adapter made for the section bound last.
     */
    public AdapterMyFriends friendsAdapter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder item = (ViewHolder) holder;
            BeanFriends bean = mItems.get(position);
            item.tvTitle.setText(bean.getKey());

            // A fresh inner adapter per bind keeps recycled sections from showing friends left
            // over from the section they showed before.
            friendsAdapter = new AdapterMyFriends(mContext);
            FriendsGroupLayoutManager layoutManager = new FriendsGroupLayoutManager(item, mContext);
            item.rv.setLayoutManager(layoutManager);
            // The cast needs the inner list's item animator to be a SimpleItemAnimator. Any other type throws
            // ClassCastException.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) item.rv.getItemAnimator();
            // Disabling change animations keeps inner rows from animating when their item changes
            // in place.
            itemAnimator.setSupportsChangeAnimations(false);
            item.rv.setAdapter(friendsAdapter);
            // Loads this section's friends into the inner adapter that was just attached.
            friendsAdapter.clearOldToAddNew(bean.getList());
        }
    }

}
