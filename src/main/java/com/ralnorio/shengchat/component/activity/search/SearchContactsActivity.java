/*
 * Searches for users by a keyword and shows the results in a paged list with pull-to-refresh and
 * load-more. launch passes the starting keyword and the search type as extras, and onCreate puts
 * that keyword into the search box. searchUsers sends the box text, nextPageToken and searchType
 * to the server, and the reply comes back through the SearchUserView callbacks. showUserInfo
 * stores the next page token, clears the results on a refresh, appends the list that matches
 * searchType, and toggles the empty state. The refresh, text-watcher and click listeners are
 * separate classes that receive this activity.
 */
package com.ralnorio.shengchat.component.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.SearchResultContactsAdapter;
import com.ralnorio.shengchat.network.modle.bean.SearchUserInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.network.NetworkClient;
import app.network.api.HomeApi;
import search.user.SearchUserPresenter;
import search.user.SearchUserInfoObserver;
import activity.search.contacts.ClearSearchClickListener;
import activity.search.contacts.ContactsBackClickListener;
import activity.search.contacts.ContactsRefreshListener;
import activity.search.contacts.ContactsSearchTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class SearchContactsActivity extends BaseRecycleActivity implements SearchUserPresenter.SearchUserView {
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_clear_search_result)
    public ImageView mIvClearSearchResult;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.rlv)
    public RecyclerView mRlv;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.frame_empty_container)
    public FrameLayout mFrameEmptyContainer;

    public SearchResultContactsAdapter resultAdapter;
    /**
     * This list is shared with resultAdapter, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    public List<SearchUserInfo.ResultsBean.UserBean> results = new ArrayList<>();

    /**
     * The page token starts at "1" and is replaced by each non-empty token the server returns;
     * searchUsers sends it with every request.
     */
    public String nextPageToken = "1";

    /**
     * searchType must be "friend", "follower" or "user" for results to appear; any other value
     * adds nothing, so every search shows the empty state.
     */
    public String searchType;

    public static void launch(Context context, String key, String searchType) {
        Intent intent = new Intent(context, SearchContactsActivity.class);
        intent.putExtra("intent.key", key);
        intent.putExtra("intent.type",searchType);
        context.startActivity(intent);
    }

    @Override
    public Object createPresenter() {
        return new SearchUserPresenter(this);
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.frame_empty_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_contacts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlv.setLayoutManager(layoutManager);
        resultAdapter = new SearchResultContactsAdapter(this, results);
        resultAdapter.itemClickListener = (holder, contactsBean,t) -> {
            // A click on a null item still opens PersonalPageActivity, with an empty user id.
            String userId = "";
            if (contactsBean != null) {
                userId = contactsBean.getId();
            }
            PersonalPageActivity.start(this, userId);
        };
        resultAdapter.maxCount = Integer.MAX_VALUE;
        resultAdapter.notifyDataSetChanged();
        mRlv.setAdapter(resultAdapter);
        mSmartRefresh.setOnRefreshLoadMoreListener(new ContactsRefreshListener(this));
        mEtSearch.addTextChangedListener(new ContactsSearchTextWatcher(this));
        // Enter key events are consumed, so the editor's default action does not run; other editor
        // actions return false and keep their default handling.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return true;
            }
            return false;
        });
        mIvClearSearchResult.setOnClickListener(new ClearSearchClickListener(this));
        mTvCancel.setOnClickListener(new ContactsBackClickListener(this));
        String key = getIntent().getStringExtra("intent.key");
        String type = getIntent().getStringExtra("intent.type");
        // searchType is set before setText so that any search the text watcher starts in response
        // to the preset keyword already has its type.
        searchType = type;
        mEtSearch.setText(key);
    }

    @Override
    public void showUserInfo(SearchUserInfo searchUserInfo) {
        // Refreshing is finished before the null check, so the loading indicator stops even when
        // the reply is empty.
        boolean isRefresh = finishRefreshing(mSmartRefresh);
        if (searchUserInfo == null) {
            // A null reply returns before the clear, so a refresh that gets no data keeps the rows
            // that were already shown.
            return;
        }
        if (!TextUtils.isEmpty(searchUserInfo.getNext_page_token())) {
            nextPageToken = searchUserInfo.getNext_page_token();
            mSmartRefresh.setEnableLoadMore(true);
        } else {
            mSmartRefresh.setEnableLoadMore(false);
        }
        if (isRefresh) {
            // A refresh replaces the list while a load-more appends to it; for example, two pages
            // of 20 give 40 rows until the next refresh.
            results.clear();
        }
        if (searchUserInfo.getResults() != null ) {
            if (TextUtils.equals(searchType, "friend")) {
                results.addAll(searchUserInfo.getResults().getFriends());
            } else if (TextUtils.equals(searchType, "follower")) {
                results.addAll(searchUserInfo.getResults().getFollowers());
            } else if(TextUtils.equals(searchType, "user")) {
                results.addAll(searchUserInfo.getResults().getUser());
            }
        }

        if (results.isEmpty() ) {
            setEmptyState(R.drawable.icon_search_empty, getString(R.string.text_search_result_empty));
        }else {
            hideEmptyView();
        }
        resultAdapter.notifyDataSetChanged();
    }


    @Override
    public void showError(int code, String message) {
        // An error shows the empty state only when it ends a refresh, so rows already loaded stay
        // visible after a failed load-more.
        if (finishRefreshing(mSmartRefresh)) {
            setEmptyState(R.drawable.icon_search_empty, getString(R.string.text_search_result_empty));
        }
    }

    public static void searchUsers(SearchContactsActivity activity) {
        SearchUserPresenter presenter = (SearchUserPresenter) activity.getPresenter();
        String key = activity.mEtSearch.getText().toString();
        // The reply is passed to SearchUserInfoObserver with the presenter; the search itself
        // takes its keyword from the text box, not from the launch extra.
        NetworkClient.subscribeOnMain(NetworkClient.createService(HomeApi.class).searchUsers(key, activity.nextPageToken, activity.searchType), new SearchUserInfoObserver(presenter));
    }
}
