/*
 * Shows category names where at most one row, the one at selectedPos, is in the selected state.
 * Each bind sets tvName's selected flag by comparing the row's position with selectedPos, then
 * sets the display name and attaches a click listener carrying the holder, position and item.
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
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClassNearByCategory;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.NearByCategoryClickListener;

/**
 * 详情页的adapter
 */
public class AdapterSiteDeatailNearByCategory extends BaseRvAdapter<BeanSiteDetailClassNearByCategory> {
    /**
     * Starts at 0, so the first category appears selected until the field changes. A change shows
     * only on rows that are bound again.
     */
    public int selectedPos = 0;/** 当前选择的位置*/
    public AdapterSiteDeatailNearByCategory(Context mContext) {
        super(mContext);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.layout_item_site_detail_near_by_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder ch = (ViewHolder) holder;
            final BeanSiteDetailClassNearByCategory model = mItems.get(position);
            /* 判断是否是被选择的位置*/
            if (selectedPos == position) {
                // Both branches assign the flag because a recycled holder keeps the selected state
                // of its previous row.
                ch.tvName.setSelected(true);
            }else {
                ch.tvName.setSelected(false);
            }
            ch.tvName.setText(model.getDisplay_name());
            // The position is fixed at this bind and handed to the listener with the item.
            ch.tvName.setOnClickListener(new NearByCategoryClickListener(ch,position,model));

        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets NearByCategoryClickListener, which receives only the holder, reach this adapter and
         * its selectedPos.
         */
        public final AdapterSiteDeatailNearByCategory adapter = AdapterSiteDeatailNearByCategory.this;
        @BindView(R.id.tv_name)
        public TextView tvName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
