/*
 * Shows map search results as rows, each with a place name, an address, an optional usual-place
 * tag and a check mark on the selected row. Three public fields drive binding: selectedPosition
 * picks the checked row, keyword turns on highlighting of the name, and clickable decides whether
 * rows get a click listener at all. Changes to these fields show only when rows are next bound,
 * since nothing here refreshes the list.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.BeanPoiInfo;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.CoordinateClickListener;
import app.common.util.CommonUtils;

public class AdapterChangeCoordinate extends BaseRvAdapter<BeanPoiInfo> {

    public OnPoiSelectListener listener;
    /**
     * Starts at 0, so the first row shows the check mark until another position is chosen. A value
     * outside the list shows no mark on any row.
     */
    public int selectedPosition = 0;
    /**
     * Must not be null, because binding calls isEmpty() on it. The empty default shows names
     * without highlighting.
     */
    public String keyword = "";
    public boolean clickable = true;

    public AdapterChangeCoordinate(Context mContext, boolean clickable) {
        super(mContext);
        this.clickable = clickable;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NormalHolder) {
            NormalHolder viewHolder = (NormalHolder) holder;
            BeanPoiInfo beanPoiInfo = mItems.get(position);
            PoiInfo item = beanPoiInfo.getPoiInfo();
            if (beanPoiInfo.isUsual()) {
                viewHolder.tvUsual.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the space the tag takes in the row layout.
                viewHolder.tvUsual.setVisibility(View.INVISIBLE);
            }
            String poiString = item.getName();
            if (keyword.isEmpty()) {
                viewHolder.tvPoi.setText(poiString);
            } else {
                viewHolder.tvPoi.setText(CommonUtils.highlightKeyword(mContext, poiString, keyword));
            }
            viewHolder.tvAddress.setText(item.address);
            // Both branches set visibility because holders are reused. For example, with
            // selectedPosition 2, a holder moved from row 2 to row 5 must hide the mark it showed
            // before.
            if (selectedPosition == position) {
                viewHolder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSelect.setVisibility(View.INVISIBLE);
            }
            if (clickable) {
                viewHolder.rlNormal.setOnClickListener(new CoordinateClickListener(viewHolder, position, item));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(mInflater.inflate(R.layout.item_map_loc_normal, parent, false));
    }

    static public interface OnPoiSelectListener {
        void onPoiSelected(int pos, PoiInfo item);
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        public final AdapterChangeCoordinate adapter = AdapterChangeCoordinate.this;

        @BindView(R.id.tv_poi)
        public TextView tvPoi;
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;
        @BindView(R.id.rl_normal)
        public View rlNormal;
        @BindView(R.id.tv_usual)
        public TextView tvUsual;

        public NormalHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
