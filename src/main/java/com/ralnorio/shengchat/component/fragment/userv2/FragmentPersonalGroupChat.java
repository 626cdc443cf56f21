/*
 * Lists the groups belonging to the personal page's user, reusing the broadcast layout with its
 * header hidden. onViewCreated asks SearchPresenter.searchAll for the owner's uid and page.
 * Results arrive in onSearchResult, which replaces or extends the adapter depending on
 * loadingMore, while errors only stop the refresh indicators and clear that flag.
 */
package com.ralnorio.shengchat.component.fragment.userv2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.userv2.AdapterPersonalGroupChat;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import g.q.a.i.presenter.SearchPresenter;
import app.base.fragment.BaseListDataFragment;
import app.ui.personal.GroupChatRefreshListener;

public class FragmentPersonalGroupChat extends BaseListDataFragment<SearchPresenter> implements SearchPresenter.SearchView {

    @BindView(R.id.rlv_content) public RecyclerView rlvContent;
    @BindView(R.id.ll_search_empty) public LinearLayout ll_search_empty;
    @BindView(R.id.iv_empry) public ImageView iv_empry;
    @BindView(R.id.tv_empty) public TextView tv_empty;
    @BindView(R.id.smartLayout) public SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_personal_header) public View ll_personal_header;

    public PersonalPageActivity activity;
    public AdapterPersonalGroupChat adapter;
    public int page = 1;
    /**
     * True while a load-more response is awaited, so onSearchResult appends.
     */
    public boolean loadingMore = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_personal_broadcast;
    }

    @Override
    public SearchPresenter loadData() {
        return new SearchPresenter(this);
    }

    @Override
    public void onViewCreated(View pView, Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);
        activity = (PersonalPageActivity) getActivity();
        ll_personal_header.setVisibility(View.GONE);
        adapter = new AdapterPersonalGroupChat(getActivity());
        rlvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvContent.setAdapter(adapter);
        // The first search is issued before the refresh listener is attached, using page as
        // initialised.
        getData().searchAll(activity.getUid(), page);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new GroupChatRefreshListener(this));
    }

    @Override
    public void onSearchResult(BeanSearchAllV3 searchAll) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // Only the groups part of the search result is used here.
        if (searchAll.getGroups().size() > 0) {
            ll_search_empty.setVisibility(View.GONE);
            // A fresh non-empty result replaces the rows, while a loaded-more one is appended and
            // clears the flag; the list view itself is never hidden in this tab.
            if (!loadingMore) {
                adapter.clearOldToAddNew(searchAll.getGroups());
            } else {
                adapter.addItem(searchAll.getGroups());
                loadingMore = false;
            }
        } else {
            // An empty page while loading more changes nothing, loadingMore included; only an
            // empty fresh load shows the empty-state text and icon.
            if(!loadingMore) {
                ll_search_empty.setVisibility(View.VISIBLE);
                tv_empty.setText("暂无群聊～");
                iv_empry.setImageDrawable(getContext().getDrawable(R.drawable.icon_empty_group));
            }
        }
    }

    @Override
    public void onSearchError(int errorCode, String errorMsg) {
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        // Clearing the flag makes the next result a fresh load; page is left unchanged.
        loadingMore = false;
    }
}
