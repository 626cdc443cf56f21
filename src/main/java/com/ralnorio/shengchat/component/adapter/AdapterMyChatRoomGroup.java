/*
 * Shows group chats in titled sections, with each section holding its own nested RecyclerView.
 * Binding a section sets its title from the wrapper's key, then builds a fresh AdapterMyChatRoom
 * with a NonScrollChatRoomGroupLayoutManager for the inner list. Finally it passes the section's
 * groups to that inner adapter. The order of steps is layout manager, animator setting, adapter,
 * then data.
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
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupListWrap;
import com.sdk.work.adapter.BaseRvAdapter;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.adapter.click.NonScrollChatRoomGroupLayoutManager;

public class AdapterMyChatRoomGroup extends BaseRvAdapter<BeanMyGroupListWrap> {
    public AdapterMyChatRoomGroup(Context context) {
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
     * Overwritten on every bind, so it references only the inner adapter made for the most
     * recently bound section.
     */
    public AdapterMyChatRoom chatRoomAdapter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder item = (ViewHolder) holder;
            BeanMyGroupListWrap bean = mItems.get(position);
            item.tvTitle.setText(bean.getKey());

            // Each bind makes a new inner adapter, so a recycled section never shows the groups of
            // the section it held before.
            chatRoomAdapter = new AdapterMyChatRoom(mContext);
            NonScrollChatRoomGroupLayoutManager layoutManager = new NonScrollChatRoomGroupLayoutManager(item, mContext);
            item.rv.setLayoutManager(layoutManager);
            // The cast requires the inner list's item animator to be a SimpleItemAnimator. Any other animator
            // throws ClassCastException.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) item.rv.getItemAnimator();
            // Turning off change animations stops the inner rows from animating when their items
            // are changed in place.
            itemAnimator.setSupportsChangeAnimations(false);
            item.rv.setAdapter(chatRoomAdapter);
            // The inner adapter gets this section's groups only after it is attached to the nested
            // list.
            chatRoomAdapter.clearOldToAddNew(bean.getGroups());
        }
    }

}
