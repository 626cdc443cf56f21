/*
 * Pages the fragment's group chat search: refresh goes back to page 1 and load-more moves to the
 * next page, each followed by a new request.
 */
package app.search.v3;

import com.ralnorio.shengchat.component.fragment.searchv3.SearchGroupChatV3Fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GroupChatV3Listener implements OnRefreshLoadMoreListener {
    public final SearchGroupChatV3Fragment fragment;

    public GroupChatV3Listener(SearchGroupChatV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        fragment.page = 1;
        fragment.searchGroups();
        // The flag is written after searchGroups returns, false for a refresh and true for
        // load-more.
        fragment.isLoadingMore = false;
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // Pages start at 1, so the first load-more after a refresh asks for page 2.
        fragment.page ++;
        fragment.searchGroups();
        fragment.isLoadingMore = true;
    }
}
