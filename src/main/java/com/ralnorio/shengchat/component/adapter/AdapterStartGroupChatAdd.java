/*
 * Lists the friends already picked for a new group chat as a row of avatars. Each bind loads the
 * item's avatar_url into the holder's image view with rounded corners. It also attaches a fresh
 * SelectedFriendRemoveClickListener built from that holder and item, so a recycled view acts on
 * its current item.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsList;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.adapter.click.SelectedFriendRemoveClickListener;

/** 发起群聊联系人的适配器 已选择 */
public class AdapterStartGroupChatAdd extends BaseRvAdapter<BeanFriendsList> {

    public AdapterStartGroupChatAdd(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final BeanFriendsList bean = mItems.get(position);

            // The corner radius is 3dp, converted to pixels by ScreenUtil.dip2px, so it scales
            // with screen density.
            GlideUtils.loadImageRadius(viewHolder.ivAvatar,
                    bean.getAvatar_url(), ScreenUtil.dip2px(3.0F));
            viewHolder.ivAvatar.setOnClickListener(new SelectedFriendRemoveClickListener(viewHolder, bean));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one layout is inflated, and viewType is ignored.
        return new AdapterStartGroupChatAdd.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_start_group_chat_add, parent, false));
    }

    /**
     * Holds the avatar view, which ButterKnife.bind fills from the iv_avatar id in the
     * constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar; // 头像

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
