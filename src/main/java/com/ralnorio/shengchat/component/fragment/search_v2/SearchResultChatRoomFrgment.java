/*
 * Shows chat group search results in one paged list with pull-to-refresh and load-more.
 * onViewCreated wires an adapter over the final chatRooms list and gives the refresh layout a
 * ChatRoomRefreshListener for this fragment. showSearchContainer either replaces or extends that
 * list, depending on what finishRefreshLayout returns. Load-more is enabled only when the response
 * carries a next page token, and reloadData ends the refresh layout and empties the list.
 */
package com.ralnorio.shengchat.component.fragment.search_v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindChatRoom;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFindChatRoom;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import search.topic.SearchContainerPresenter;
import app.search.result.ChatRoomRefreshListener;
import app.search.result.SearchResultBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 群(chatroom)
 */
public class SearchResultChatRoomFrgment extends SearchResultBase {
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    public AdapterSearchFindChatRoom chatRoomAdapter;
    public final List<BeanSearchFindChatRoom> chatRooms = new ArrayList<>();

    @Override
    public String getSearchScope() { return "chat_group"; }

    @Override
    public Object loadData() {
        // Each call builds a new SearchContainerPresenter bound to this fragment, as newPresenter
        // does.
        return new SearchContainerPresenter(this);
    }

    @Override
    public void showSearchContainer(BeanSearchContainer container) {
        // When finishRefreshLayout returns true, the incoming page replaces the list. When it
        // returns false, the page is appended.
        boolean isRefresh = finishRefreshLayout(mSmartRefresh);
        // Load-more is switched off first and turned back on only for a non-empty token, so a null
        // container or a token-less page leaves it off.
        mSmartRefresh.setEnableLoadMore(false);
        if (container != null) {
            if (!TextUtils.isEmpty(container.getNext_page_token())) {
                mSmartRefresh.setEnableLoadMore(true);
            }
            // The token goes into sortType as received, even when it is null or empty.
            sortType = container.getNext_page_token();
            if (container.getResults() != null && container.getResults().getChat_group() != null) {
                // For example, a refresh returning 20 groups leaves 20. A following non-refresh
                // page of 20 brings the list to 40.
                if (isRefresh) this.chatRooms.clear();
                this.chatRooms.addAll(container.getResults().getChat_group());
            }
            this.chatRoomAdapter.keyword = this.keyword;
            this.chatRoomAdapter.notifyDataSetChanged();
        }
        // The check runs on the accumulated list, so an empty later page after earlier results
        // still dismisses loading.
        if (this.chatRooms.isEmpty()) {
            showStatus(R.drawable.icon_search_empty, "暂无搜索结果～");
        }else dismissLoading();
    }

    @Override
    public void reloadData() {
        finishRefreshLayout(mSmartRefresh);
        // Load-more state and sortType are left as they were.
        this.chatRooms.clear();
        this.chatRoomAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(layoutManager);
        this.chatRoomAdapter = new AdapterSearchFindChatRoom(getContext(), this.chatRooms);
        mRlvContent.setAdapter(this.chatRoomAdapter);

        mSmartRefresh.setOnRefreshLoadMoreListener(new ChatRoomRefreshListener(this));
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
