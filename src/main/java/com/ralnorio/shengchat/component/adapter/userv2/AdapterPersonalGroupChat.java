/*
 * Lists group chats as rows with an avatar, a name and a member count, using the search group bean
 * as the item type. onCreateViewHolder inflates the search group row layout, and the static holder
 * binds its three views with Butter Knife. onBindViewHolder fills those views from mItems and sets
 * a row click listener.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchGroups;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;

import app.listener.userlist.GroupChatClickListener;

public class AdapterPersonalGroupChat extends BaseRvAdapter<BeanSearchGroups> {

    public AdapterPersonalGroupChat(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Reads mItems.size() directly, so the base list must not be null.
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder mHolder = (ViewHolder) holder;
            BeanSearchGroups group = mItems.get(position);
            GlideUtils.loadAvatar(group.getAvatar(), mHolder.group_icon_iv);
            // A null or empty group name becomes an empty string, so a reused row does not keep an
            // old title.
            mHolder.group_title_tv.setText(TextUtils.isEmpty(group.getName()) ? "" : group.getName());
            // The count is wrapped in brackets; a group of 12 shows "(12)".
            mHolder.group_num.setText("(" + group.getUserNumber() + ")");
            // The listener receives the holder and the group itself, so a tap acts on the item
            // bound at that moment.
            mHolder.itemView.setOnClickListener(new GroupChatClickListener(mHolder,group));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_group_chat, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_icon_iv)
        public ImageView group_icon_iv;
        @BindView(R.id.group_title_tv)
        public TextView group_title_tv;
        @BindView(R.id.group_num)
        public TextView group_num;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
