/*
 * Base screen that searches one content type, chosen by the subclass through getContentType, and
 * lists the hits in a vertical RecyclerView inside a SmartRefreshLayout. Keyword changes from the
 * edit header arrive at onSearch, which empties results, resets lastId and calls searchContents.
 * searchContents either clears the list for a blank keyword or sends a SearchV2Api request whose
 * response goes to a SearchContainerObserver holding the presenter built by createPresenter.
 * Subclasses supply the adapter and the content type.
 */
package com.ralnorio.shengchat.component.activity.search_v2.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sdk.work.adapter.BaseRvAdapter;

import activity.search.v2.contents.ContentsBackClickListener;
import activity.search.v2.contents.ContentsRefreshListener;
import app.network.NetworkClient;
import app.network.api.SearchV2Api;
import search.topic.SearchContainerObserver;
import search.topic.SearchContainerPresenter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSearchContentsOtherTypeActivity<B, T extends BaseRvAdapter<B>>
        extends BaseSearchEditHeaderActivity implements SearchContainerPresenter.SearchContainerView {
    @BindView(R.id.iv_back_left)
    public ImageView mIvBackLeft;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_clear_search_result)
    public ImageView mIvClearSearchResult;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.rlv_search_content)
    public RecyclerView mRlvSearchContent;
    @BindView(R.id.ll_edit_header)
    public LinearLayout mLlEditHeader;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    /**
     * Items currently listed; emptied on every new search and read by refreshEmptyState to choose
     * between the empty view and the list.
     */
    public final List<B> results = new ArrayList<>();
    // "0" requests the first page of results
    public String lastId = "0";
    /**
     * Created once by createAdapter in onCreate unless a subclass has already assigned it.
     */
    public T adapter;

    @Override
    public View getCancelView() {
        return mTvCancel;
    }

    @Override
    public void onSearch(String keywords) {
        // Clearing and notifying before the request drops the previous keyword's hits at once, and
        // resetting lastId makes the new query start again instead of continuing the old paging.
        results.clear();
        adapter.notifyDataSetChanged();
        lastId = "0";
        searchContents(keywords);
    }

    @Override
    public Object createPresenter() {
        return new SearchContainerPresenter(this);
    }

    @Override
    public View getEditHeaderView() {
        return mLlEditHeader;
    }

    public void searchContents(String keywords) {
        // A blank keyword sends no request; the list is just emptied, so clearing the search box
        // leaves an empty list rather than stale hits.
        if (TextUtils.isEmpty(keywords)) {
            lastId = "0";
            results.clear();
            adapter.notifyDataSetChanged();
        } else {
            SearchContainerPresenter presenter = (SearchContainerPresenter) getPresenter();
            String contentType = getContentType();
            // The request carries the keywords, the current lastId and the subclass content type,
            // so keywords "cat" with lastId "0" ask for the first page of that type.
            NetworkClient.subscribeOnMain(NetworkClient.createService(SearchV2Api.class).searchContent(keywords, lastId, contentType),
                    new SearchContainerObserver(presenter));
        }
    }

    public abstract String getContentType();

    @Override
    public View getClearView() {
        return mIvClearSearchResult;
    }

    @Override
    public EditText getSearchEditText() {
        return mEtSearch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_content_other_type_v2);
        // Listeners are attached before the intent text is written below, so the text watcher sees
        // that text and posts a search for it.
        setupListeners();
        mIvBackLeft.setOnClickListener(new ContentsBackClickListener(this));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRlvSearchContent.setLayoutManager(manager);
        mRlvSearchContent.setAdapter(adapter != null ? adapter : (adapter = createAdapter()));
        mSmartRefresh.setOnRefreshLoadMoreListener(new ContentsRefreshListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            // An "intent_key" string extra prefills the box and puts the cursor after its last
            // character.
            String stringExtra = intent.getStringExtra("intent_key");
            if (stringExtra != null) {
                mEtSearch.setText(stringExtra);
                mEtSearch.setSelection(stringExtra.length());
            }
        }
    }

    public abstract T createAdapter();

    /**
     * Call after results change: shows the search-empty icon and message when results has no
     * items, otherwise hides the empty view.
     */
    public void refreshEmptyState() {
        if (results.isEmpty()) {
            setEmptyState(R.drawable.icon_search_empty, "暂无搜索结果～");
        } else {
            hideEmptyView();
        }
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.rl_empty_container;
    }

}
