/*
 * Holds the title and more text views used by search result heading rows, and fills them through
 * setTitleAndMore.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnorio.shengchat.R;

/**
 * 搜索结果中所有title样式
 */
public class TitleMoreHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_more)
    public TextView mTvMore;

    public TitleMoreHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setTitleAndMore(String typeName, View.OnClickListener moreListener) {
        // An empty name or a null listener leaves the view's earlier text or click listener
        // unchanged.
        if (!TextUtils.isEmpty(typeName)) {
            mTvTitle.setText(typeName);
        }
        if (moreListener != null) {
            mTvMore.setOnClickListener(moreListener);
        }
    }
}
