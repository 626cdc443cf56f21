/*
 * Connects pull-to-refresh and load-more on the dynamic results fragment to a new search with the
 * keyword it already holds.
 */
package app.search.result;

import com.ralnorio.shengchat.component.fragment.search_v2.SearchResultDynamicFrgment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class DynamicRefreshListener implements OnRefreshLoadMoreListener {
    public final SearchResultDynamicFrgment fragment;

    public DynamicRefreshListener(SearchResultDynamicFrgment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        // Setting sortType to "0" makes search() clear the list and start over; load-more keeps
        // sortType, so the list is cleared only if it is still empty or "0".
        fragment.sortType = "0";
        fragment.search(fragment.keyword);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        fragment.search(fragment.keyword);
    }
}
