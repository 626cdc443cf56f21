/*
 * Shows topic search results in one paged list with pull-to-refresh and load-more. onViewCreated
 * builds an AdapterSearchFindTopic over the final topics list and gives the refresh layout a
 * TopicRefreshListener for this fragment. showSearchContainer uses finishRefreshLayout's result to
 * replace or extend the list and enables load-more only when a next page token is present.
 * reloadData ends the refresh layout and empties the list.
 */
package com.ralnorio.shengchat.component.fragment.search_v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindTopic;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import search.topic.SearchContainerPresenter;
import app.search.result.SearchResultBase;
import app.search.result.TopicRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题
 */
public class SearchResultTopicFrgment extends SearchResultBase {
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    public AdapterSearchFindTopic topicAdapter;
    public final List<BeanSearchTopic> topics = new ArrayList<>();

    @Override
    public String getSearchScope() { return "topic"; }

    @Override
    public Object loadData() {
        // Builds a new presenter for this fragment on each call, as newPresenter does.
        return new SearchContainerPresenter(this);
    }

    @Override
    public void showSearchContainer(BeanSearchContainer container) {
        // When this returns true, the new topics replace the old ones. When it returns false, they
        // are added after them.
        boolean isRefresh = finishRefreshLayout(mSmartRefresh);
        // Load-more is reset to off so that only a response with a non-empty token can re-enable
        // it.
        mSmartRefresh.setEnableLoadMore(false);
        if (container != null) {
            if (!TextUtils.isEmpty(container.getNext_page_token())) {
                mSmartRefresh.setEnableLoadMore(true);
            }
            // The token is stored in sortType exactly as received.
            sortType = container.getNext_page_token();
            if (container.getResults() != null && container.getResults().getTopics() != null) {
                // For example, a refresh with 8 topics shows 8, and a non-refresh page of 8 after
                // it shows 16.
                if (isRefresh) this.topics.clear();
                this.topics.addAll(container.getResults().getTopics());
            }
            this.topicAdapter.keyword = this.keyword;
            this.topicAdapter.notifyDataSetChanged();
        }
        // The check looks at every topic gathered so far, so an empty extra page does not bring
        // back the empty status.
        if (this.topics.isEmpty()) {
            showStatus(R.drawable.icon_search_empty, "暂无搜索结果～");
        }else dismissLoading();
    }

    @Override
    public void reloadData() {
        finishRefreshLayout(mSmartRefresh);
        // Load-more state and sortType are left unchanged here.
        this.topics.clear();
        this.topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(layoutManager);
        this.topicAdapter = new AdapterSearchFindTopic(getContext(), this.topics);
        mRlvContent.setAdapter(this.topicAdapter);

        mSmartRefresh.setOnRefreshLoadMoreListener(new TopicRefreshListener(this));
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
