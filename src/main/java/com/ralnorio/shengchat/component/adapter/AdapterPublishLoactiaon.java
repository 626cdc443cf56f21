/*
 * Lists location choices as rows of two kinds. A BeanNoShowLocation item becomes a no-show row,
 * and every other item becomes a normal row. For PoiInfo items, the normal row shows the name with
 * keyword highlighted and the address. selectedPos marks the row whose check icon is visible, and
 * both row kinds compare against it on every bind. Callers set keyword and selectedPos, then
 * refresh the list so bound rows pick up the new values.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanNoShowLocation;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.PublishLocationClickListener;
import app.adapter.click.PublishLocationNoShowClickListener;
import app.common.util.CommonUtils;

/**
 * 发布动态取得位置的adapter
 */

public class AdapterPublishLoactiaon extends BaseRvAdapter<Object> {
    /**
     * Only this code has a name. getItemViewType returns the literal 10000 for normal rows, and
     * onCreateViewHolder treats any value other than TYPE_NO_SHOW as normal.
     */
    private static final int TYPE_NO_SHOW = 99999;

    /**
     * Passed to highlightKeyword for every PoiInfo name on each bind, so a change shows only on
     * rows bound afterwards.
     */
    public String keyword = "";
    public OnLocationSelectListener listener;
    /**
     * Defaults to 0, so the first row shows the check icon until a caller assigns another
     * position. Example: with selectedPos 3, only row 3 shows the icon.
     */
    public int selectedPos;

    @Override
    public int getItemViewType(int position) {
        final Object o = mItems.get(position);
        return o instanceof BeanNoShowLocation ? TYPE_NO_SHOW : 10000;
    }

    public AdapterPublishLoactiaon(Context mContext) {
        super(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == TYPE_NO_SHOW) {
            vh = new NoShowHolder(mInflater.inflate(R.layout.item_publish_loc_no_show, parent, false));
        } else {
            vh = new NormalHolder(mInflater.inflate(R.layout.item_publish_loc_normal, parent, false));
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoShowHolder) {
            NoShowHolder nsh = (NoShowHolder) holder;
            // Both branches set visibility because a recycled holder keeps the icon state of the
            // row it showed before.
            if (selectedPos == position) {
                nsh.ivSelect.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout.
                nsh.ivSelect.setVisibility(View.INVISIBLE);
            }
            nsh.rlNoShow.setOnClickListener(new PublishLocationNoShowClickListener(nsh));
        } else if (mItems.get(position) instanceof PoiInfo) {
            NormalHolder nh = (NormalHolder) holder;
            final PoiInfo stie = (PoiInfo) mItems.get(position);
            nh.tvPoi.setText(CommonUtils.highlightKeyword(mContext, stie.getName(), keyword));
            nh.tvAddress.setText(stie.getAddress());
            if (selectedPos == position) {
                nh.ivSelect.setVisibility(View.VISIBLE);
            } else {
                nh.ivSelect.setVisibility(View.INVISIBLE);
            }
            // The listener keeps the position and PoiInfo captured at this bind.
            nh.rlNormal.setOnClickListener(new PublishLocationClickListener(nh, position, stie));
        }
    }

    public class NormalHolder extends RecyclerView.ViewHolder {
        /**
         * Gives the listeners, which receive only the holder, a path back to this adapter.
         */
        public final AdapterPublishLoactiaon adapter = AdapterPublishLoactiaon.this;
        @BindView(R.id.tv_poi)
        public TextView tvPoi;
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;
        @BindView(R.id.rl_normal)
        public View rlNormal;

        public NormalHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class NoShowHolder extends RecyclerView.ViewHolder {
        public final AdapterPublishLoactiaon adapter = AdapterPublishLoactiaon.this;
        @BindView(R.id.iv_select)
        public ImageView ivSelect;
        @BindView(R.id.rl_no_show)
        public View rlNoShow;

        public NoShowHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One callback per row kind. A POI pick carries its position and PoiInfo; the no-show pick
     * carries nothing.
     */
    public interface OnLocationSelectListener {
        void onPoiSelected(int position, PoiInfo poiInfo);

        void onNoShowSelected();
    }
}
