/*
 * Lists group chats as RecyclerView rows, each showing an avatar and a name. onCreateViewHolder
 * inflates the row layout and ButterKnife binds its views. onBindViewHolder then fills them from
 * the BeanMyGroupList at that position and attaches a ChatRoomClickListener to the row container.
 * AdapterMyChatRoomGroup also creates this adapter as the inner list of each group row.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupList;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.adapter.click.ChatRoomClickListener;

/**
 * 群聊列表
 */
public class AdapterMyChatRoom extends BaseRvAdapter<BeanMyGroupList> {
    public AdapterMyChatRoom(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_my_chat_room, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.rl_item)
        public View rlItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders made by onCreateViewHolder are filled, and any other holder type passed in
        // is left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder item = (ViewHolder) holder;
            BeanMyGroupList bean = mItems.get(position);
            // The avatar URL from the bean is handed to the shared loader, which puts the image
            // into the row's ImageView.
            CommonUtils.loadAvatar(item.ivAvatar, bean.getAvatar());
            item.tvName.setText(bean.getName());

            // A new listener is built on every bind, so a recycled row always carries the bean of
            // its current position rather than the one it held before.
            ChatRoomClickListener listener = new ChatRoomClickListener(item, bean);
            item.rlItem.setOnClickListener(listener);
        }
    }

}
