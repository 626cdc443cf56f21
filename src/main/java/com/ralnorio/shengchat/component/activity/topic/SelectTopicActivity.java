/*
 * Lets the user pick a topic from a paged list and returns it to the caller. An empty search box
 * loads the default topic list, and a keyword runs a topic search. Both requests go through the
 * presenter's observers, which lead to showTopicList or showSearchContainer. nextPageToken is
 * shared across these steps: onSearch resets it to "0", each request sends it, and each response
 * replaces it with the next token, which also decides whether load-more stays on. Picking an item
 * returns its id and title with RESULT_OK.
 */
package com.ralnorio.shengchat.component.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchEditHeaderActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindTopic;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopic;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopicList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.network.NetworkClient;
import app.network.api.SearchV2Api;
import topic.TopicSearchContainerObserver;
import topic.TopicSearchListObserver;
import topic.TopicSearchPresenter;
import app.topic.ui.PublishTopicClickListener;
import app.topic.ui.SelectTopicCloseClickListener;
import app.topic.ui.SelectTopicRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择话题
 */
public class SelectTopicActivity extends BaseSearchEditHeaderActivity implements TopicSearchPresenter.TopicSearchView {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title_title)
    public TextView mTvTitleTitle;
    @BindView(R.id.rl_base_tittle)
    public RelativeLayout mRlBaseTittle;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_clear_search_result)
    public ImageView mIvClearSearchResult;
    @BindView(R.id.tv_cancel)
    public TextView mTvCancel;
    @BindView(R.id.ll_edit_header)
    public LinearLayout mLlEditHeader;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.tv_create_topic)
    public TextView mTvCreateTopic;
    @BindView(R.id.ll_container)
    public LinearLayout mLlContainer;

    public AdapterSearchFindTopic adapter;
    /**
     * Page cursor sent with each request. "0" marks the first page and is restored on every new
     * search.
     */
    public String nextPageToken = "0";
    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is notified; it
     * is never replaced.
     */
    public final List<BeanSearchTopic> topics = new ArrayList<>();

    /**
     * Static wrappers that run hideKeyboard and searchTopics on the given activity, for callers
     * outside this class.
     */
    public static void accessHideKeyboard(SelectTopicActivity activity) {
        activity.hideKeyboard();
    }

    public static void accessSearchTopics(SelectTopicActivity activity) {
        activity.searchTopics();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_topic);

        mIvBack.setOnClickListener(new SelectTopicCloseClickListener(this));
        mTvTitleTitle.setText("选择话题");

        setupListeners();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlvContent.setLayoutManager(layoutManager);
        adapter = new AdapterSearchFindTopic(this, topics);
        adapter.showBottomBar = true;
        // Tapping a topic hides the keyboard and finishes with RESULT_OK. The topic's id goes
        // under "selected_id" and its title under "selected_title" for the caller.
        adapter.setOnItemClickListener((view, model, position) -> {
            hideKeyboard();
            Intent intent = new Intent();
            intent.putExtra("selected_id", model.getId());
            intent.putExtra("selected_title", model.getTitle());
            setResult(RESULT_OK, intent);
            finish();
        });
        mRlvContent.setAdapter(adapter);
        mTvCreateTopic.setOnClickListener(new PublishTopicClickListener(this));

        mSmartRefresh.setOnRefreshLoadMoreListener(new SelectTopicRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers the refresh layout's refresh, which is handled by the listener set
        // in onCreate.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public int getHintResId() {
        return R.string.text_hint_search_topic_hint;
    }

    @Override
    public EditText getSearchEditText() {
        return mEtSearch;
    }

    @Override
    public View getCancelView() {
        return mTvCancel;
    }

    @Override
    public View getClearView() {
        return mIvClearSearchResult;
    }

    @Override
    public View getEditHeaderView() {
        return mLlEditHeader;
    }

    @Override
    public void onSearch(String value) {
        // A new keyword starts again from the first page; the show methods then clear the old
        // results.
        nextPageToken = "0";
        searchTopics();
    }

    public final void searchTopics() {
        // The empty-state view is hidden while a request runs; showSearchContainer decides whether
        // it returns.
        mLlContainer.setVisibility(View.GONE);
        // An empty keyword loads the default topic list by the current nextPageToken. Otherwise the
        // search sends the keyword, that token and the type "topic".
        if (TextUtils.isEmpty(getKeyword())) {
            // The cast relies on createPresenter returning a TopicSearchPresenter.
            TopicSearchPresenter presenter = (TopicSearchPresenter) getPresenter();
            NetworkClient.subscribeOnMain(NetworkClient.createService(SearchV2Api.class).getTopics(nextPageToken), new TopicSearchListObserver(presenter));
        } else {
            TopicSearchPresenter presenter = (TopicSearchPresenter) getPresenter();
            String keyword = getKeyword();
            NetworkClient.subscribeOnMain(NetworkClient.createService(SearchV2Api.class).searchContent(keyword, nextPageToken, "topic"), new TopicSearchContainerObserver(presenter));
        }
    }

    @Override
    public void showSearchContainer(BeanSearchContainer data) {
        // Load-more is switched off first and turned back on only when the response carries a
        // non-empty next token, so the last page leaves it off.
        boolean topRefresh = finishRefreshing(mSmartRefresh);
        mSmartRefresh.setEnableLoadMore(false);
        if (data != null) {
            if (!TextUtils.isEmpty(data.getNext_page_token())) {
                mSmartRefresh.setEnableLoadMore(true);
            }
            if (data.getResults() != null && data.getResults().getTopics() != null) {
                // This check runs before nextPageToken is replaced, so it tests the token sent with
                // this request. When topRefresh is true, the list is replaced instead of appended.
                if (topRefresh || isEmptyKeyword(nextPageToken)) {
                    topics.clear();
                }
                topics.addAll(data.getResults().getTopics());
            }
            // The token is replaced even when results are missing, and it becomes null or empty
            // when no page follows.
            nextPageToken = data.getNext_page_token();
            adapter.keyword = getKeyword();
            adapter.notifyDataSetChanged();
        }

        // The empty-state view shows whenever the list ends up empty, including when data was
        // null.
        if (topics.isEmpty()) {
            mLlContainer.setVisibility(View.VISIBLE);
        } else {
            mLlContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTopicList(BeanSearchTopicList data) {
        boolean topRefresh = finishRefreshing(mSmartRefresh);
        mSmartRefresh.setEnableLoadMore(false);
        if (data != null) {
            if (data.getList() != null) {
                // Uses the same clearing rule as showSearchContainer. This method never shows
                // mLlContainer, so once searchTopics has hidden it, an empty default list leaves
                // it hidden.
                if (topRefresh || isEmptyKeyword(nextPageToken)) {
                    topics.clear();
                }
                topics.addAll(data.getList());
            }
            adapter.keyword = getKeyword();
            adapter.notifyDataSetChanged();
            if (!TextUtils.isEmpty(data.getNext_page_token())) {
                mSmartRefresh.setEnableLoadMore(true);
            }
            nextPageToken = data.getNext_page_token();
        }
    }

    /**
     * Errors are ignored: the list, the empty view and the refresh layout's state are not touched
     * here.
     */
    @Override
    public void showError(int code, String msg) {

    }

    /**
     * searchTopics casts getPresenter to TopicSearchPresenter, so this must return that type.
     */
    @Override
    public Object createPresenter() {
        return new TopicSearchPresenter(this);
    }
}
