/*
 * Lists topics with pull-to-refresh and paging. onCreate wires the create button, the adapter over
 * topics and the refresh/load-more listener, then prefills the keyword from the "intent_key" extra
 * and calls doSearch. With no keyword, doSearch requests the plain topic list; otherwise it runs a
 * keyword search. Both requests carry nextPageToken, and their responses go to observers built on
 * the TopicSearchPresenter. The view callbacks showSearchContainer and showTopicList end the
 * refresh, replace or append topics, enable load-more from the returned token, store that token
 * and toggle the empty view.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.content.Context;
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
import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchEditHeaderActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchTopicRecommend;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopic;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopicList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.network.NetworkClient;
import app.network.api.SearchV2Api;
import topic.TopicSearchContainerObserver;
import topic.TopicSearchListObserver;
import topic.TopicSearchPresenter;
import activity.search.v2.listeners.PublishTopicClickListener;
import activity.search.v2.listeners.TopicSearchRefreshListener;
import app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class SearchMoreTopicActivity extends BaseSearchEditHeaderActivity implements TopicSearchPresenter.TopicSearchView {

    /**
     * Backing list shared with the adapter. Callbacks clear it for a replacing page and append to
     * it otherwise.
     */
    public final List<BeanSearchTopic> topics = new ArrayList<>();
    /**
     * Page cursor sent with every request. It starts at "0" and is overwritten with the server's
     * next token after each non-null response.
     */
    public String nextPageToken = "0";
    /**
     * Assigned in onCreate. Both callbacks dereference it.
     */
    public AdapterSearchTopicRecommend adapter;
    /**
     * These view fields are filled by SearchMoreTopicActivity_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.iv_back_left)
    public ImageView mIvBackLeft;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_create)
    public TextView mTvCreate;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_clear_search_result)
    public ImageView mIvClearSearchResult;
    @BindView(R.id.rlv_content)
    public RecyclerView mRlvContent;
    @BindView(R.id.ll_edit_header)
    public LinearLayout mLlEditHeader;
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout mSmartRefresh;

    public static void start(Context context, String defaultKeyword) {
        ActivityHelper.startActivity(context, SearchMoreTopicActivity.class, "intent_key", defaultKeyword);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps below dereference the bound view fields, so they run only after the layout is
        // in place.
        setContentView(R.layout.activity_search_more_topic_v2);
        mTvCreate.setOnClickListener(new PublishTopicClickListener(SearchMoreTopicActivity.this));
        setupListeners();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvContent.setLayoutManager(linearLayoutManager);
        // The adapter shares the topics list, so the callbacks only mutate topics and call
        // notifyDataSetChanged.
        adapter = new AdapterSearchTopicRecommend(this, topics);
        mRlvContent.setAdapter(adapter);

        // A single listener on SmartRefreshLayout handles both pull-to-refresh and load-more.
        mSmartRefresh.setOnRefreshLoadMoreListener(new TopicSearchRefreshListener(SearchMoreTopicActivity.this));

        Intent intent = getIntent();
        if (intent != null) {
            String defaultKeyword = intent.getStringExtra("intent_key");
            // A missing extra leaves the field unchanged. When a keyword is present, the cursor is
            // placed at the end of the prefilled text.
            if (defaultKeyword != null) {
                mEtSearch.setText(defaultKeyword);
                mEtSearch.setSelection(defaultKeyword.length());
            }
        }
        // The first load runs directly with nextPageToken still "0", whether or not a keyword was
        // prefilled.
        doSearch();
    }

    public static void reload(SearchMoreTopicActivity activity) {
        // Reruns doSearch with whatever keyword and nextPageToken the activity currently holds.
        activity.doSearch();
    }

    @Override
    public void onSearch(String keyword) {
        // Starts the layout's own refresh, so the registered listener drives the load.
        mSmartRefresh.autoRefresh();
    }

    // Without a keyword the topic list is loaded, otherwise topics matching the keyword
    public final void doSearch() {
        if (TextUtils.isEmpty(getKeyword())) {
            TopicSearchPresenter topicSearchPresenter = (TopicSearchPresenter) getPresenter();
            // The plain list request pages by the same stored nextPageToken.
            NetworkClient.subscribeOnMain(NetworkClient.createService(SearchV2Api.class).getTopics(nextPageToken), new TopicSearchListObserver(topicSearchPresenter));
        } else {
            TopicSearchPresenter topicSearchPresenter = (TopicSearchPresenter) getPresenter();
            // Sends the current keyword together with nextPageToken and the "topic" type string.
            NetworkClient.subscribeOnMain(NetworkClient.createService(SearchV2Api.class).searchContent(getKeyword(), nextPageToken, "topic"), new TopicSearchContainerObserver(topicSearchPresenter));
        }
    }

    @Override
    public Object createPresenter() {
        return new TopicSearchPresenter(this);
    }

    @Override
    public void showSearchContainer(BeanSearchContainer data) {
        // The return value of finishRefreshing decides whether this response replaces the list (a
        // refresh) or is appended to it (a load-more).
        boolean isRefresh = finishRefreshing(mSmartRefresh);
        // setEnableLoadMore(true) follows only when the response has a non-empty next page token. Otherwise
        // setEnableLoadMore(false) stands, including when data is null.
        mSmartRefresh.setEnableLoadMore(false);
        if (data != null) {
            if (!TextUtils.isEmpty(data.getNext_page_token())) {
                mSmartRefresh.setEnableLoadMore(true);
            }
            if (data.getResults() != null && data.getResults().getTopics() != null) {
                // The list is replaced when this was a refresh or when isEmptyKeyword holds for
                // the token used in the request; otherwise the page is appended to the existing
                // topics.
                if (isRefresh || isEmptyKeyword(nextPageToken)) {
                    topics.clear();
                }
                topics.addAll(data.getResults().getTopics());
            }
            // Passes the current keyword to the adapter on every non-null response, even when the
            // response carries no topics.
            adapter.keyword = getKeyword();
            adapter.notifyDataSetChanged();
            // Example: a response token of "20" enables load-more above, and the next request
            // sends "20". An empty or null token leaves load-more disabled.
            nextPageToken = data.getNext_page_token();
        }
        // This check also runs when data is null, so an empty list still shows the empty state
        // after a null response.
        if (topics.isEmpty()) {
            setEmptyState(R.drawable.icon_search_empty, "暂无搜索结果～");
        } else {
            hideEmptyView();
        }
    }


    @Override
    public void showTopicList(BeanSearchTopicList data) {
        // Same flow as showSearchContainer, except the page comes from getList() and the
        // empty-state text differs.
        boolean isRefresh = finishRefreshing(mSmartRefresh);
        mSmartRefresh.setEnableLoadMore(false);
        if (data != null) {
            if (!TextUtils.isEmpty(data.getNext_page_token())) {
                mSmartRefresh.setEnableLoadMore(true);
            }
            if (data.getList() != null) {
                if (isRefresh || isEmptyKeyword(nextPageToken)) {
                    topics.clear();
                }
                topics.addAll(data.getList());
            }
            adapter.keyword = getKeyword();
            adapter.notifyDataSetChanged();
            nextPageToken = data.getNext_page_token();
        }
        if (topics.isEmpty()) {
            setEmptyState(R.drawable.icon_search_empty, "暂无结果～");
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void showError(int reason, String msg) {
        // Only the refresh indicator is stopped. Topics, nextPageToken and the load-more setting
        // keep their values.
        finishRefreshing(mSmartRefresh);
    }


    @Override
    public View getCancelView() {
        return mIvBackLeft;
    }


    @Override
    public View getEditHeaderView() {
        return mLlEditHeader;
    }

    @Override
    public View getClearView() {
        return mIvClearSearchResult;
    }

    @Override
    public EditText getSearchEditText() {
        return mEtSearch;
    }

    @Override
    public int getEmptyContainerId() {
        return R.id.rl_empty_container;
    }

    @Override
    public int getHintResId() {
        return R.string.text_hint_search_topic_hint;
    }
}
