/*
 * Shows a facility's tags as small label chips, limited to the first three entries of the list it
 * is given.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.sdk.work.adapter.BaseRvAdapter;

import java.util.List;

public class AdapterRegionLables extends BaseRvAdapter<String> {
    /**
     * Text used for a null or empty tag. With the default empty string such a chip is still drawn
     * with its background, but without text.
     */
    public String placeholder = "";

    public AdapterRegionLables(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_region_lable_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            String item = mItems.get(position);
            // Background, 11sp text size and colour are applied on every bind, so a chip's look
            // doesn't depend on the layout file or on recycling.
            viewHolder.mTvLable.setBackgroundResource(R.drawable.bg_region_lable_item);
            viewHolder.mTvLable.setTextSize(11);
            viewHolder.mTvLable.setTextColor(viewHolder.mTvLable.getResources().getColor(R.color.color_text_8493A8));
            // TextUtils.isEmpty covers both null and empty tags, and both fall back to
            // placeholder.
            if (!TextUtils.isEmpty(item)) {
                viewHolder.mTvLable.setText(item);
            } else {
                viewHolder.mTvLable.setText(placeholder);
            }
        }
    }

    @Override
    public int getItemCount() {
        // With the count capped at three, binding only sees positions 0 to 2: five tags show the
        // first three, and an empty list shows no chips.
        return Math.min(mItems.size(), 3);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lable)
        public TextView mTvLable;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
