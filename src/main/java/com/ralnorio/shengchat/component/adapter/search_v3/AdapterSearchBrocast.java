/*
 * Lists broadcast search results in a RecyclerView, optionally capped at three rows. Every row
 * uses the same layout. onBindViewHolder fills the avatar, highlighted title, creation time and
 * formatted view count. It shows a hot badge for counts that pass CommonUtils.isAtLeastThousand
 * and attaches click handlers for the avatar, the share icon and the whole row. The holder's share
 * method chooses between two share popups depending on whether the broadcast belongs to the
 * signed-in user.
 */
package com.ralnorio.shengchat.component.adapter.search_v3;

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
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.sdk.work.adapter.BaseRvAdapter;

import app.common.util.CommonUtils;
import app.callbacks.UserSessionManager;
import app.search.items.BroadcastUserClick;
import app.search.items.BroadcastTransferClick;

import java.util.List;

public class AdapterSearchBrocast extends BaseRvAdapter<BeanBroadcast> {

    /**
     * When true, getItemCount reports at most three rows; the flag is public and is read each time
     * the count is requested.
     */
    public boolean limitItems;

    public AdapterSearchBrocast(Context context, boolean limitItems) {
        super(context);
        this.limitItems = limitItems;
    }

    public AdapterSearchBrocast(Context context, List<BeanBroadcast> mData, boolean limitItems) {
        super(context, mData);
        this.limitItems = limitItems;
    }

    @Override
    public int getItemCount() {
        int count;
        if (limitItems) {
            // With limitItems set, 5 broadcasts give 3 rows and 2 give 2; without it the base
            // adapter's count is used.
            count = mItems.size() > 3 ? 3 : mItems.size();
        } else {
            count = super.getItemCount();
        }

        return count;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // There is no heading row, so position indexes mItems directly.
            BeanBroadcast data = mItems.get(position);
            CommonUtils.loadCircleImage(viewHolder.itemView.getContext(), data.getUser().getAvatar(), viewHolder.mIvIcon);
            if (!TextUtils.isEmpty(data.getTitle())) {
                CommonUtils.setEmHighlightBlue(viewHolder.mTvTitle, data.getTitle());
            } else {
                // An empty title or time clears the text, so a recycled row does not keep the
                // previous broadcast's values.
                viewHolder.mTvTitle.setText("");
            }

            if (!TextUtils.isEmpty(data.getCreated_at())) {
                viewHolder.mTvTime.setText(data.getCreated_at());
            } else {
                viewHolder.mTvTime.setText("");
            }
            viewHolder.mTvViewNum.setText(data.getView_count() + "浏览");
            viewHolder.mTvViewNum.setText(CommonUtils.formatViewCount(data.getView_count()));

            // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
            // between hot and ordinary items.
            viewHolder.mIvHot.setVisibility(CommonUtils.isAtLeastThousand(data.getView_count()) ? View.VISIBLE : View.INVISIBLE);
            viewHolder.mIvIconShare.setOnClickListener((View view) -> {
                viewHolder.share(data, view);
            });

            viewHolder.mIvIcon.setOnClickListener(new BroadcastUserClick(viewHolder, data));
            // The row click receives the full list and this position, not just the single
            // broadcast.
            viewHolder.itemView.setOnClickListener(new BroadcastTransferClick(viewHolder, data, mItems, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_brocast, parent, false));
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

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        public void share(BeanBroadcast dynamic, View view) {
            // Own broadcasts, matched by comparing the author id with UserSessionManager's current
            // user id, get showSharePopup; all others get showSharePopupWithType with type 1.
            if (TextUtils.equals(dynamic.getUser().getId(), UserSessionManager.getInstance().getUserId())) {
                CommonUtils.showSharePopup(mIvIconShare.getContext(),
                        "broadcast", dynamic.getId());
            } else {
                CommonUtils.showSharePopupWithType(mIvIconShare.getContext(),
                        "broadcast", dynamic.getId(),
                        1);
            }
        }
    }
}
