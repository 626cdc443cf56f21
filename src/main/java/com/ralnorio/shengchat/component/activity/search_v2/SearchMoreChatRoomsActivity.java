/*
 * Backs a "more results" list for chat room search. The base activity's results list is wrapped by
 * an AdapterSearchContentChatRoom, and searchContents rebuilds that list and pushes the keyword
 * into the adapter. No request is made here: a non-empty keyword gives five blank
 * BeanSearchChatRoom entries, and an empty or null keyword gives none.
 */
package com.ralnorio.shengchat.component.activity.search_v2;

import android.content.Context;
import android.text.TextUtils;

import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchMoreContentsActivity;
import com.ralnorio.shengchat.component.adapter.search_v2.AdapterSearchContentChatRoom;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchChatRoom;
import com.sdk.work.adapter.BaseRvAdapter;

import search.topic.SearchPlaceholderPresenter;
import app.helper.ActivityHelper;

public class SearchMoreChatRoomsActivity extends BaseSearchMoreContentsActivity implements SearchPlaceholderPresenter.SearchPlaceholderView {

    public static void start(Context context, String defaultKeyword) {
        // Starts this screen and passes the keyword as the "intent_key" extra.
        ActivityHelper.startActivity(context, SearchMoreChatRoomsActivity.class, "intent_key", defaultKeyword);
    }

    @Override
    public BaseRvAdapter createAdapter() {
        // Because the adapter wraps the shared results list, changes made in searchContents become
        // visible through notifyDataSetChanged.
        return new AdapterSearchContentChatRoom(this, results);
    }

    @Override
    public void searchContents(String keyword) {
        // Emptied before refilling, so repeated searches do not accumulate entries.
        results.clear();
        if (!TextUtils.isEmpty(keyword)) {
            // A non-empty keyword fills the list with five empty entries
            results.add(new BeanSearchChatRoom());
            results.add(new BeanSearchChatRoom());
            results.add(new BeanSearchChatRoom());
            results.add(new BeanSearchChatRoom());
            results.add(new BeanSearchChatRoom());
        }
        ((AdapterSearchContentChatRoom) getAdapter()).searchKeyword = keyword;
        ((AdapterSearchContentChatRoom) getAdapter()).notifyDataSetChanged();
    }

    @Override
    public Object createPresenter() {
        return new SearchPlaceholderPresenter(this);
    }

}
