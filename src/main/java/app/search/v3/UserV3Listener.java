/*
 * Pages the fragment's user search: refresh goes back to page 1 and load-more moves to the next
 * page, each followed by a new request.
 */
package app.search.v3;

import com.ralnorio.shengchat.component.fragment.searchv3.SearchUserV3Fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class UserV3Listener implements OnRefreshLoadMoreListener {
    public final SearchUserV3Fragment fragment;

    public UserV3Listener(SearchUserV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        fragment.page = 1;
        fragment.searchUsers();
        // The flag is written after searchUsers returns, false for a refresh and true for
        // load-more.
        fragment.isLoadingMore = false;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // Pages start at 1, so the first load-more after a refresh asks for page 2.
        fragment.page ++;
        fragment.searchUsers();
        fragment.isLoadingMore = true;
    }
}
