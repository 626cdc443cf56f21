/*
 * Shows dynamic search results in one paged list with pull-to-refresh and load-more. onViewCreated
 * wires an adapter over the final dynamics list and hands the refresh layout a
 * DynamicRefreshListener for this fragment. showSearchContainer replaces or appends to that list
 * according to finishRefreshLayout's result, and it enables load-more only for a non-empty next
 * page token. reloadData ends the refresh layout and empties the list.
 */
package com.ralnorio.shengchat.component.fragment.search_v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindDynamic;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindDynamic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import search.topic.SearchContainerPresenter;
import app.search.result.DynamicRefreshListener;
import app.search.result.SearchResultBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态
 */
public class SearchResultDynamicFrgment extends SearchResultBase {
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    public AdapterSearchFindDynamic dynamicAdapter;
    public final List<BeanSearchFindDynamic> dynamics = new ArrayList<>();

    @Override
    public String getSearchScope() { return "dynamic"; }

    @Override
    public Object loadData() {
        // Returns a newly built presenter bound to this fragment on every call.
        return new SearchContainerPresenter(this);
    }

    @Override
    public void showSearchContainer(BeanSearchContainer container) {
        // A true result from finishRefreshLayout makes the new page replace the list; a false
        // result makes it append.
        boolean isRefresh = finishRefreshLayout(mSmartRefresh);
        // Load-more starts disabled and is re-enabled only when the container carries a non-empty
        // token, so a null container keeps it off.
        mSmartRefresh.setEnableLoadMore(false);
        if (container != null) {
            if (!TextUtils.isEmpty(container.getNext_page_token())) {
                mSmartRefresh.setEnableLoadMore(true);
            }
            // sortType takes the token unchanged, null or empty included.
            sortType = container.getNext_page_token();
            if (container.getResults() != null && container.getResults().getDynamics() != null) {
                // For example, 15 dynamics from a refresh give 15, and a following non-refresh
                // page of 10 gives 25.
                if (isRefresh) this.dynamics.clear();
                this.dynamics.addAll(container.getResults().getDynamics());
            }
            this.dynamicAdapter.keyword = this.keyword;
            this.dynamicAdapter.notifyDataSetChanged();
        }
        // The empty status depends on the whole accumulated list, not on the size of the latest
        // page.
        if (this.dynamics.isEmpty()) {
            showStatus(R.drawable.icon_search_empty, "暂无搜索结果～");
        }else dismissLoading();
    }

    @Override
    public void reloadData() {
        finishRefreshLayout(mSmartRefresh);
        // The list is emptied in place so the adapter built over it stays in step, while load-more
        // and sortType keep their values.
        this.dynamics.clear();
        this.dynamicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(layoutManager);
        this.dynamicAdapter = new AdapterSearchFindDynamic(getContext(), this.dynamics);
        mRlvContent.setAdapter(this.dynamicAdapter);

        mSmartRefresh.setOnRefreshLoadMoreListener(new DynamicRefreshListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_layout_search_result_item;
    }

    @Override
    public SearchContainerPresenter newPresenter() {
        return new SearchContainerPresenter(this);
    }
}
