/*
 * Shows label search results, one row per item, each row a single text view. onBindViewHolder
 * reads the item at the same position and passes it, the context and the current keyword to
 * ViewHolder.bindData. bindData then sets the name and attaches a SearchLabelClick.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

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
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchLable;
import com.sdk.work.adapter.BaseRvAdapter;

import app.search.clicks.SearchLabelClick;

import java.util.List;

public class AdapterSearchLables extends BaseRvAdapter<BeanSearchLable> {
    /**
     * Passed to the click handler on every bind, so a new value takes effect for rows bound after
     * it is set.
     */
    public String keyword = "";

    public AdapterSearchLables(Context context, List<BeanSearchLable> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_search_lable_v2, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder mHodler = (ViewHolder) holder;
            BeanSearchLable data = mItems.get(position);

            mHodler.bindData(data,mContext,keyword);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lable)
        public TextView mTvLable;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(BeanSearchLable data, Context mContext, String keyword) {
            if (data == null) {
                return;
            }

            // An empty name leaves the text as it was.
            if (!TextUtils.isEmpty(data.getName())) {
                mTvLable.setText(data.getName());
            }

            // The handler is built from the holder, item, context and keyword, and it replaces any
            // previous listener.
            itemView.setOnClickListener(new SearchLabelClick(this,data,mContext,keyword));
        }
    }
}
