package com.ralnorio.shengchat.component.fragment.base;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.fragment.BaseEmptyFragment;

public abstract class BaseDynamicRecycleFragment<T> extends BaseEmptyFragment {
    @BindView(R.id.smartLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;

    /**
     * Paging starts at page 1.
     */
    public int page = 1;

    public boolean isLoading;

    /**
     * Set while a load-more request waits for its response. A refresh asked for meanwhile is held
     * back, because isLoading at response time picks append or replace.
     */
    public boolean loadMoreInFlight;

    public boolean refreshPending;

    /** True when a load-more is in flight: the refresh is then held back until it has ended. */
    public boolean refreshWaitsForLoadMore() {
        refreshPending = loadMoreInFlight;
        return loadMoreInFlight;
    }

    /** Ends the load-more in flight, then runs the refresh that waited for it, if one did. */
    public void onLoadMoreFinished(Runnable refresh) {
        loadMoreInFlight = false;
        if (refreshPending) {
            refreshPending = false;
            refresh.run();
        }
    }

    public T content;

    public abstract T createContent();

    /**
     * Lazy creation: createContent runs on first access, and again after onDestroy has cleared
     * content.
     */
    public T getContent() {
        if (content == null) {
            content = createContent();
        }
        return content;
    }

    @Override
    public void onDestroy() {
        if (content != null) {
            // Cleared before super.onDestroy, so a later getContent builds a fresh instance.
            content = null;
        }
        super.onDestroy();
    }
}
