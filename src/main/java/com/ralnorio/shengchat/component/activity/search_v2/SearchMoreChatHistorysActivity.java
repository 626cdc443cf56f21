/*
 * Backs a "more results" list for chat history search. The base activity's results list feeds an
 * AdapterSearchContentChatHistory, and searchContents rebuilds that list for a keyword and then
 * refreshes the adapter. searchContents sends no request of its own: a non-empty keyword yields
 * five blank BeanSearchChatHistory entries, and an empty or null keyword yields an empty list.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.content.Context;
import android.text.TextUtils;

import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchMoreContentsActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentChatHistory;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchChatHistory;
import com.sdk.work.adapter.BaseRvAdapter;

import search.topic.SearchBlankPresenter;
import app.helper.ActivityHelper;

public class SearchMoreChatHistorysActivity extends BaseSearchMoreContentsActivity implements SearchBlankPresenter.SearchBlankView {


    /**
     * Opens this screen with the keyword stored under the "intent_key" extra.
     */
    public static void start(Context context, String defaultKeyword) {
        ActivityHelper.startActivity(context, SearchMoreChatHistorysActivity.class, "intent_key", defaultKeyword);
    }

    @Override
    public BaseRvAdapter createAdapter() {
        // The adapter wraps the same results list that searchContents clears and refills, so a
        // notifyDataSetChanged on the adapter is enough to show the new entries.
        return new AdapterSearchContentChatHistory(this, results);
    }

    @Override
    public void searchContents(String keyword) {
        // Clearing first means that each call replaces the list instead of appending to it.
        results.clear();
        if (!TextUtils.isEmpty(keyword)) {
            // A non-empty keyword fills the list with five empty entries
            results.add(new BeanSearchChatHistory());
            results.add(new BeanSearchChatHistory());
            results.add(new BeanSearchChatHistory());
            results.add(new BeanSearchChatHistory());
            results.add(new BeanSearchChatHistory());
        }
        ((AdapterSearchContentChatHistory) getAdapter()).searchKeyword = keyword;
        ((AdapterSearchContentChatHistory) getAdapter()).notifyDataSetChanged();
    }

    @Override
    public Object createPresenter() {
        return new SearchBlankPresenter(this);
    }

}
