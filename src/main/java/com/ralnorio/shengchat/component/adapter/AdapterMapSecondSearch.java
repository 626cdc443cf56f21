/*
 * Shows map search results or saved address entries as RecyclerView rows. onCreateViewHolder
 * inflates a row and ButterKnife binds its views, then onBindViewHolder fills them from the item
 * at that position. The public fields mode, keyword and location are shared state that every bind
 * reads, so callers set them before the list is refreshed. Tapping a row goes to a
 * SearchHistoryClickListener built from the holder and that row's bean.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMapSecondHistory;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.SearchHistoryClickListener;
import app.common.util.CommonUtils;

import java.text.DecimalFormat;

/**
 * 地图第二次搜索 和历史记录地址
 */
public class AdapterMapSecondSearch extends BaseRvAdapter<BeanMapSecondHistory> {
    /**
     * Fixed at construction. The value 10001 shows the path view and hides the distance view, and
     * any other value shows a computed distance.
     */
    public int mode;

    public String keyword = "";

    /**
     * The origin for the distance column. It is read on each bind outside mode 10001, so it has to
     * be set before rows bind.
     */
    public LatLng location;

    public AdapterMapSecondSearch(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_map_second_search, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that receives only the holder reach the enclosing adapter and its mode,
         * keyword and location.
         */
        public final AdapterMapSecondSearch adapter = AdapterMapSecondSearch.this;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_addr)
        public TextView tvAddr;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_path)
        public TextView tvPath;
        @BindView(R.id.rl_root)
        public View rlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder item = (ViewHolder) holder;
            BeanMapSecondHistory bean = mItems.get(position);
            // The name goes through highlightKeyword with the current keyword, so a new keyword
            // appears only after the rows are bound again.
            item.tvName.setText(CommonUtils.highlightKeyword(mContext, bean.getName(), keyword));
            item.tvAddr.setText(bean.getAddr());
            // Both visibilities are set in each branch because recycled holders keep whatever
            // visibility they were given last.
            if (mode == 10001) {
                item.tvPath.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden view's space, so the row layout
                // stays the same in either mode.
                item.tvDistance.setVisibility(View.INVISIBLE);
            } else {
                item.tvPath.setVisibility(View.INVISIBLE);
                item.tvDistance.setVisibility(View.VISIBLE);
                DecimalFormat df = new DecimalFormat("0.0");
                // DistanceUtil gives meters, and dividing by 1000 gives kilometers formatted to
                // one decimal. For example, 1234 m becomes 1.234, which is shown as "1.2km".
                String distanceStr = df.format(DistanceUtil.getDistance(location, bean.getLatLng()) / 1000);
                item.tvDistance.setText(distanceStr + "km");
            }
            SearchHistoryClickListener listener = new SearchHistoryClickListener(item, bean);
            item.rlRoot.setOnClickListener(listener);
        }
    }

    /**
     * A callback that receives the row's bean. An instance can be held in clickListener.
     */
    public interface OnItemClickListener {
        /**
         * @param bean             实体
         */
        void onItemClick(BeanMapSecondHistory bean);
    }

    public OnItemClickListener clickListener;

}
