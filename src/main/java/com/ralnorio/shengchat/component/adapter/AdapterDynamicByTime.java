/*
 * Lists posts grouped by year. Each item is either a "today" header with a publish button, or a
 * year section containing its own nested list. For a year row, the adapter builds a fresh
 * AdapterDynamicByTimeD and copies the current selectedId into it. It then loads that year's
 * posts, so the selection mark appears inside the nested rows. Row kind is chosen from the item's
 * year string, which getItemViewType and onCreateViewHolder turn into one of two layouts.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicByTime;
import com.sdk.work.adapter.BaseRvAdapter;

import app.adapter.click.DynamicTimeLayoutManager;
import app.adapter.click.TodayPublishClickListener;

public class AdapterDynamicByTime extends BaseRvAdapter<BeanDynamicByTime> {

    /**
     * Overwritten on each year-row bind, so it refers only to the nested adapter of the most
     * recently bound section, not to all of them.
     */
    public AdapterDynamicByTimeD dynamicAdapter;
    /**
     * Copied into every nested adapter at bind time; a change here shows only after the year rows
     * are rebound.
     */
    public String selectedId = "";

    public AdapterDynamicByTime(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Compares with equals on getYear(), so a null year throws; only the exact string "today"
        // gives the header type.
        if (mItems.get(position).getYear().equals("today")) {
            // 9999 and 10001 are just tags that onCreateViewHolder checks, so they must match the
            // values used there.
            return 9999;
        } else {
            return 10001;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 9999) {
            return new TodayHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_dynamic_today, parent, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_item_dynamic_by_time, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder vh = (ViewHolder) holder;
            final BeanDynamicByTime year = mItems.get(position);
            vh.tvYear.setText(year.getYear());
            // A new nested adapter per bind keeps recycled year rows from sharing one adapter and
            // showing another year's posts.
            dynamicAdapter = new AdapterDynamicByTimeD(mContext);
            final DynamicTimeLayoutManager layoutManager = new DynamicTimeLayoutManager(vh, mContext);
            vh.rv.setLayoutManager(layoutManager);
            //局部刷新,关闭动画
            ((SimpleItemAnimator) vh.rv.getItemAnimator()).setSupportsChangeAnimations(false);
            vh.rv.setAdapter(dynamicAdapter);
            // Set before clearOldToAddNew so the nested rows bound from the new list compare
            // against this id.
            dynamicAdapter.selectedId = selectedId;
            dynamicAdapter.clearOldToAddNew(year.getList());
        } else if (holder instanceof TodayHolder) {
            final TodayHolder vh = (TodayHolder) holder;
            final BeanDynamicByTime year = mItems.get(position);
            // The listener gets the TodayHolder, which carries a reference to this outer adapter.
            vh.rlPublish.setOnClickListener(new TodayPublishClickListener(vh));
        }
    }

    public class TodayHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter so click listeners that only receive the holder can reach
         * its state.
         */
        public final AdapterDynamicByTime adapter = AdapterDynamicByTime.this;
        @BindView(R.id.rl_publish)
        public View rlPublish;

        public TodayHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_year)
        public TextView tvYear;
        @BindView(R.id.rv)
        public RecyclerView rv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
