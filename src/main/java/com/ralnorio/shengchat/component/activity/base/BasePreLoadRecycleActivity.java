/*
 * Base for list screens with a refresh layout and a vertical RecyclerView, leaving page loading to
 * subclasses through loadNextPage. Each onStart sets a new layout manager and a new scroll
 * listener.
 */
package com.ralnorio.shengchat.component.activity.base;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import app.listener.recycle.PreLoadScrollListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BasePreLoadRecycleActivity<T> extends BaseRecycleActivity<T> {

    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Page numbers start at 1.
     */
    public int pageIndex = 1;

    public boolean loadingMore;

    private PreLoadScrollListener preLoadScrollListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public abstract void loadNextPage();

    @Override
    public void onStart() {
        super.onStart();
        // The layout's own load-more is turned off, and paging is left to the scroll listener,
        // which gets this activity and the layout manager.
        smartRefreshLayout.setEnableLoadMore(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        // onStart runs each time the screen becomes visible, so the old listener is removed first
        // to avoid stacked listeners.
        if (preLoadScrollListener != null) {
            rv.removeOnScrollListener(preLoadScrollListener);
        }
        preLoadScrollListener = new PreLoadScrollListener(this,layoutManager);
        rv.addOnScrollListener(preLoadScrollListener);
    }


}
