/*
 * Shows the paged topic search results for one keyword, as a screen built on
 * BaseSearchContentsOtherTypeActivity. The subclass supplies a type key, an adapter and a hint.
 * showSearchContainer combines each response's topics with the inherited results list, updates
 * lastId from the next page token and decides whether load-more is offered.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.content.Context;
import android.text.TextUtils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchContentsOtherTypeActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchFindTopic;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.sdk.work.adapter.BaseRvAdapter;

import app.helper.ActivityHelper;

/**
 * 搜索查看更多话题
 */
public class SearchFindTopicActivity extends BaseSearchContentsOtherTypeActivity {

    @Override
    public String getContentType() {
        return "topic";
    }

    @Override
    public void showSearchContainer(BeanSearchContainer data) {
        // finishRefreshing is called before anything is read from data. Its result controls
        // whether the old results are cleared: a refresh with 12 rows shown and 4 returned leaves
        // 4 rows, and a load-more leaves 16.
        boolean isRefresh = finishRefreshing(mSmartRefresh);
        mSmartRefresh.setEnableLoadMore(false);
        if (data != null) {
            // mSmartRefresh.setEnableLoadMore is passed true only when a non-empty next_page_token came back;
            // otherwise it stays false.
            if (!TextUtils.isEmpty(data.getNext_page_token())) {
                mSmartRefresh.setEnableLoadMore(true);
            }
            // lastId always takes the latest token, including a null or empty one.
            lastId = data.getNext_page_token();
            // If the response has no topics list, results is left as it was, but the keyword and
            // the redraw below still happen.
            if (data.getResults() != null && data.getResults().getTopics() != null) {
                if (isRefresh) {
                    results.clear();
                }
                results.addAll(data.getResults().getTopics());
            }
            ((AdapterSearchFindTopic) adapter).keyword = getKeyword();
            ((AdapterSearchFindTopic) adapter).notifyDataSetChanged();
        }
        // This is also reached when data is null, so the empty view is updated after every
        // response.
        refreshEmptyState();
    }

    @Override
    public BaseRvAdapter createAdapter() {
        // The cast to AdapterSearchFindTopic in showSearchContainer depends on this factory
        // returning that class.
        return new AdapterSearchFindTopic(this, results);
    }

    public static void start(Context context, String keyword) {
        // The keyword is passed under "intent_key", the same extra key used by the other search
        // screens here.
        ActivityHelper.startActivity(context, SearchFindTopicActivity.class, "intent_key", keyword);
    }

    @Override
    public int getHintResId() {
        return R.string.text_hint_search_topic_hint;
    }

}
