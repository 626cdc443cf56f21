/*
 * Pages the fragment's broadcast search: refresh goes back to page 1 and load-more moves to the
 * next page, each followed by a new request.
 */
package app.search.v3;

import com.ralnorio.shengchat.component.fragment.searchv3.SearchBroadCastV3Fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BroadcastV3Listener implements OnRefreshLoadMoreListener {
    public final SearchBroadCastV3Fragment fragment;

    public BroadcastV3Listener(SearchBroadCastV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        fragment.page = 1;
        fragment.requestBroadcastSearch();
        // The flag is written after requestBroadcastSearch returns, false for a refresh and true
        // for load-more.
        fragment.loadingMore = false;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // Pages start at 1, so the first load-more after a refresh asks for page 2.
        fragment.page++;
        fragment.requestBroadcastSearch();
        fragment.loadingMore = true;
    }
}
