/*
 * Shows broadcast records as rows in a RecyclerView, optionally followed by a single footer row.
 * getItemCount adds one slot when the footer is enabled and the list is non-empty, and
 * getItemViewType marks the slot just past the last item as type 2. onCreateViewHolder inflates
 * the footer layout for that type, and onBindViewHolder fills only full rows. Each full row opens
 * a detail screen on tap and a share popup from its share icon, and the popup variant depends on
 * whether the current user owns the broadcast.
 */
package com.ralnorio.shengchat.component.adapter.broadcast;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.common.util.CommonUtils;
import app.callbacks.UserSessionManager;
import app.search.clicks.PlainViewHolder;

import java.util.List;

public class AdapterBroadcast extends BaseRvAdapter<BeanBroadcast> {

    /**
     * Set by callers; the footer row appears only while this is true and mItems holds at least one
     * entry.
     */
    public boolean showFooter;

    public AdapterBroadcast(Context context, List<BeanBroadcast> list) {
        super(context, list);
    }

    public boolean hasFooter() {
        return showFooter && mItems.size() > 0;
    }

    @Override
    public int getItemCount() {
        // Example: five items with the footer on give six positions, and the sixth (index 5) is
        // the footer.
        return hasFooter() ? super.getItemCount() + 1 : super.getItemCount();
    }

    // Type 2 is the "no more data" footer placed after the last item.
    @Override
    public int getItemViewType(int position) {
        return position == mItems.size() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The base class binding runs first for every holder, including the footer.
        super.onBindViewHolder(holder, position);
        // The footer holder is a PlainViewHolder, so this check keeps mItems.get from being called
        // at index mItems.size().
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            BeanBroadcast broadcast = mItems.get(position);
            if (!TextUtils.isEmpty(broadcast.getCover())) {
                // Cover images load with a corner radius of 23dp converted to pixels, the same
                // radius the default avatar uses below.
                GlideUtils.loadImageRadius(viewHolder.mIvIcon, broadcast.getCover(), ScreenUtil.dip2px(23));
            } else {
                // Without a cover, fall back to the configured default avatar.
                if (App.instance.getAppConfig() != null && App.instance.getAppConfig().getUser() != null &&
                        App.instance.getAppConfig().getUser().getDefault_avatar() != null &&
                        !App.instance.getAppConfig().getUser().getDefault_avatar().isEmpty() &&
                        App.instance.getAppConfig().getUser().getDefault_avatar().get(0) != null &&
                        App.instance.getAppConfig().getUser().getDefault_avatar().get(0).getUrl() != null) {
                    GlideUtils.loadImageRadius(viewHolder.mIvIcon, App.instance.getAppConfig().getUser().getDefault_avatar().get(0).getUrl(), ScreenUtil.dip2px(23));
                }

            }
            if (!TextUtils.isEmpty(broadcast.getTitle())) {
                viewHolder.mTvTitle.setText(broadcast.getTitle());
            } else {
                // The empty string is set explicitly so a recycled holder does not keep the
                // previous row's title; time and distance follow the same rule.
                viewHolder.mTvTitle.setText("");
            }
            if (!TextUtils.isEmpty(broadcast.getCreated_at())) {
                viewHolder.mTvTime.setText(broadcast.getCreated_at());
            } else {
                viewHolder.mTvTime.setText("");
            }

            if (!TextUtils.isEmpty(broadcast.getDistance())) {
                viewHolder.mTvDistance.setText(broadcast.getDistance());
            } else {
                viewHolder.mTvDistance.setText("");
            }

            viewHolder.mTvViewNum.setText(CommonUtils.formatViewCount(broadcast.getView_count()));
            // INVISIBLE rather than GONE keeps the hot icon's space in the layout, so neighbouring
            // views do not shift between hot and ordinary rows.
            viewHolder.mIvHot.setVisibility(CommonUtils.isAtLeastThousand(broadcast.getHot()) ? View.VISIBLE : View.INVISIBLE);

            // Listeners are replaced on every bind so they capture this position's broadcast
            // rather than one from an earlier use of the holder.
            viewHolder.itemView.setOnClickListener(v -> {
                viewHolder.openStation(broadcast, v);
            });

            viewHolder.mIvIconShare.setOnClickListener(v -> {
                viewHolder.onShareClick(broadcast, v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 1 gets the footer layout.
        if (viewType == 1) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_broadcast_v3, parent, false));
        } else {
            return new PlainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nomore_data_v3, parent, false));
        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        public ImageView mIvIcon;

        @BindView(R.id.iv_icon_share)
        public ImageView mIvIconShare;

        @BindView(R.id.tv_title)
        public TextView mTvTitle;

        @BindView(R.id.tv_time)
        public TextView mTvTime;

        @BindView(R.id.iv_hot)
        public ImageView mIvHot;

        @BindView(R.id.tv_view_num)
        public TextView mTvViewNum;

        @BindView(R.id.tv_distance)
        public TextView mTvDistance;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Starts TransferStationActivity with the tapped broadcast, using the row's own context;
         * the view argument is not read.
         */
        public void openStation(BeanBroadcast broadcast, View view) {
            TransferStationActivity.start(itemView.getContext(), broadcast);
        }

        public void onShareClick(BeanBroadcast broadcast, View view) {
            // Compares the broadcast owner's id with the session user's id; the owner gets the
            // plain share popup, and everyone else gets the typed variant with 1 as the extra
            // argument.
            if (TextUtils.equals(broadcast.getUser().getId(), UserSessionManager.getInstance().getUserId())) {

                CommonUtils.showSharePopup(mIvIconShare.getContext(), "broadcast", broadcast.getId());
            } else {
                CommonUtils.showSharePopupWithType(mIvIconShare.getContext(), "broadcast", broadcast.getId(), 1);
            }

        }
    }
}
