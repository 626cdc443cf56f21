/*
 * Pages the personal broadcast list from pull-to-refresh and load-more gestures. Each gesture
 * writes the fragment's shared page counter, calls loadBroadcasts, then sets the loadingMore flag.
 */
package app.ui.personal;

import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalBroadcast;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BroadcastRefreshListener implements OnRefreshLoadMoreListener {

    public final FragmentPersonalBroadcast fragment;

    public BroadcastRefreshListener(FragmentPersonalBroadcast fragment) {
        this.fragment = fragment;
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++fragment.page;
        fragment.loadBroadcasts();
        // The flag is written after loadBroadcasts returns, so anything that call reads
        // synchronously still sees the previous value.
        fragment.loadingMore = true;
    }

    // reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadBroadcasts();
        fragment.loadingMore = false;
    }
}
