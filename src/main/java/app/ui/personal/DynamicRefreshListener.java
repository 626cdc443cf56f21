/*
 * Pages the personal dynamic list from pull-to-refresh and load-more gestures. Each gesture writes
 * the fragment's shared page counter, calls loadDynamics, then sets the loadingMore flag.
 */
package app.ui.personal;

import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalDynamic;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class DynamicRefreshListener implements OnRefreshLoadMoreListener {

    public final FragmentPersonalDynamic fragment;

    public DynamicRefreshListener(FragmentPersonalDynamic fragment) {
        this.fragment = fragment;
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++fragment.page;
        fragment.loadDynamics();
        // The flag is written after loadDynamics returns, so anything that call reads
        // synchronously still sees the previous value.
        fragment.loadingMore = true;
    }

    // reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadDynamics();
        fragment.loadingMore = false;
    }
}
