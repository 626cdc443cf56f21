/*
 * Shows user search results in one paged list with pull-to-refresh and load-more. onViewCreated
 * sets up an AdapterSearchFindUsers over the final users list and gives the refresh layout a
 * UserRefreshListener for this fragment. showSearchContainer clears or keeps the list based on
 * finishRefreshLayout's result, appends the page, and enables load-more only for a non-empty next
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
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindUsers;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindUser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import search.topic.SearchContainerPresenter;
import app.search.result.SearchResultBase;
import app.search.result.UserRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 人
 */
public class SearchResultUserFrgment extends SearchResultBase {
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    public AdapterSearchFindUsers userAdapter;
    public final List<BeanSearchFindUser> users = new ArrayList<>();

    @Override
    public String getSearchScope() { return "user"; }

    @Override
    public Object loadData() {
        // Each call returns a fresh SearchContainerPresenter tied to this fragment.
        return new SearchContainerPresenter(this);
    }

    @Override
    public void showSearchContainer(BeanSearchContainer container) {
        // A true result clears the old users before the page is added; a false result keeps them
        // and appends.
        boolean isRefresh = finishRefreshLayout(mSmartRefresh);
        // Load-more stays off unless this response carries a non-empty token, so a null container
        // or a last page disables it.
        mSmartRefresh.setEnableLoadMore(false);
        if (container != null) {
            if (!TextUtils.isEmpty(container.getNext_page_token())) {
                mSmartRefresh.setEnableLoadMore(true);
            }
            // sortType receives the token as it is, null or empty included.
            sortType = container.getNext_page_token();
            if (container.getResults() != null && container.getResults().getUsers() != null) {
                // For example, 20 users from a refresh give 20, and a following non-refresh page
                // of 5 gives 25.
                if (isRefresh) this.users.clear();
                this.users.addAll(container.getResults().getUsers());
            }
            this.userAdapter.keyword = this.keyword;
            this.userAdapter.notifyDataSetChanged();
        }
        // The empty status depends on all users gathered so far, not only on this page.
        if (this.users.isEmpty()) {
            showStatus(R.drawable.icon_search_empty, "暂无搜索结果～");
        }else dismissLoading();
    }

    @Override
    public void reloadData() {
        finishRefreshLayout(mSmartRefresh);
        // Clearing in place keeps the list the adapter was built over; load-more and sortType are
        // not reset.
        this.users.clear();
        this.userAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(layoutManager);
        this.userAdapter = new AdapterSearchFindUsers(getContext(), this.users);
        mRlvContent.setAdapter(this.userAdapter);

        mSmartRefresh.setOnRefreshLoadMoreListener(new UserRefreshListener(this));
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
