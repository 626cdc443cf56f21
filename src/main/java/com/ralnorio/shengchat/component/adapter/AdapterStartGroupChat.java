/*
 * Shows friends in grouped sections. Each outer row shows a group key as its title and has its own
 * RecyclerView, which gets a fresh AdapterStartGroupChatChild filled with that group's list. The
 * outer items and the context come from BaseRvAdapter, and every row is inflated from one layout
 * whatever its view type.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriends;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.NonScrollStartGroupChatLayoutManager;

/** 发起群聊联系人的适配器 */
public class AdapterStartGroupChat extends BaseRvAdapter<BeanFriends> {

    /**
     * This is replaced on every bind, so it only ever points to the child adapter of the row bound
     * most recently.
     */
    public AdapterStartGroupChatChild childAdapter; // 子list的适配器

    public AdapterStartGroupChat(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final BeanFriends bean = mItems.get(position);

            viewHolder.tvTitle.setText(bean.getKey()); // 设置title

            // 子列表适配器
            childAdapter = new AdapterStartGroupChatChild(mContext);
            NonScrollStartGroupChatLayoutManager linearLayoutManager = new NonScrollStartGroupChatLayoutManager(viewHolder, mContext);
            viewHolder.rv.setLayoutManager(linearLayoutManager);
            viewHolder.rv.setAdapter(childAdapter);
            childAdapter.clearOldToAddNew(bean.getList());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new AdapterStartGroupChat.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_start_group_chat, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle; // 标题
        @BindView(R.id.rv)
        public RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
