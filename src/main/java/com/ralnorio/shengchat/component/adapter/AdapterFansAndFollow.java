/*
 * Lists fans or followed users, one row each, with an avatar, a name and a follow-status label.
 * onBindViewHolder reads the BeanFansAndFollow at each position, prefers a non-empty remark over
 * the display name, and attaches avatar and status click listeners built from the holder and item.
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
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansAndFollow;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.adapter.click.FansFollowClickListener;
import app.adapter.click.FansFollowStatusClickListener;

public class AdapterFansAndFollow extends BaseRvAdapter<BeanFansAndFollow> {
    public AdapterFansAndFollow(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder h = (ViewHolder) holder;
            final BeanFansAndFollow item = mItems.get(position);
            CommonUtils.loadAvatar(h.ivAvatar, item.getAvatar());
            // An empty remark falls back to the display name: remark "" shows getDisplay_name(),
            // while remark "x" shows "x". A null remark would throw on isEmpty.
            if (item.getRemark().isEmpty()) h.tvName.setText(item.getDisplay_name());
            else h.tvName.setText(item.getRemark());
            // The label text comes from CommonUtils.getFollowStatusText, given the raw
            // getIs_follow() value.
            h.tvStatus.setText(CommonUtils.getFollowStatusText(item.getIs_follow()));

            // New listener objects are created on each bind, so a recycled holder does not keep
            // the previous item's listener.
            h.ivAvatar.setOnClickListener(new FansFollowClickListener(h, item));
            h.tvStatus.setOnClickListener(new FansFollowStatusClickListener(h, item));

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only one view type exists, so viewType is ignored.
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.layout_item_fans_and_follow, parent, false));
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public final AdapterFansAndFollow adapter = AdapterFansAndFollow.this;
        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_status)
        public TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
