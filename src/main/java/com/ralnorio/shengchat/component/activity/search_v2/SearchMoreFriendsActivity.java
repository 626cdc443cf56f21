/*
 * Backs a "more results" list for friend search. An AdapterSearchContentFriends wraps the base
 * activity's results list. searchContents clears that list, adds five blank BeanSearchFriend
 * entries when the keyword is non-empty, hands the keyword to the adapter and refreshes it. An
 * empty or null keyword leaves the list empty.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.content.Context;
import android.text.TextUtils;

import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchMoreContentsActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentFriends;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchFriend;
import com.sdk.work.adapter.BaseRvAdapter;

import search.topic.SearchStubPresenter;
import app.helper.ActivityHelper;

public class SearchMoreFriendsActivity extends BaseSearchMoreContentsActivity implements SearchStubPresenter.SearchStubView {
    public static void start(Context context, String defaultKeyword) {
        // Launches this screen with the keyword placed under the "intent_key" extra.
        ActivityHelper.startActivity(context, SearchMoreFriendsActivity.class, "intent_key", defaultKeyword);
    }

    @Override
    public BaseRvAdapter createAdapter() {
        // The adapter holds the same results list that searchContents edits in place.
        return new AdapterSearchContentFriends(this, results);
    }

    @Override
    public void searchContents(String keyword) {
        // Cleared up front so that an empty keyword ends with an empty list and a new keyword does
        // not add to the old rows.
        results.clear();
        if (!TextUtils.isEmpty(keyword)) {
            // A non-empty keyword fills the list with five empty entries
            results.add(new BeanSearchFriend());
            results.add(new BeanSearchFriend());
            results.add(new BeanSearchFriend());
            results.add(new BeanSearchFriend());
            results.add(new BeanSearchFriend());
        }
        ((AdapterSearchContentFriends) getAdapter()).searchKeyword = keyword;
        ((AdapterSearchContentFriends) getAdapter()).notifyDataSetChanged();
    }

    @Override
    public Object createPresenter() {
        return new SearchStubPresenter(this);
    }
}
