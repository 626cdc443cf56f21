package app.home.listeners;

import com.ralnorio.shengchat.component.activity.home.RegionSearchActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pages the region keyword search: refresh searches page 1, load-more the next page.
 */
public class RegionSearchRefreshListener implements OnRefreshLoadMoreListener {

    public final RegionSearchActivity activity;

    public RegionSearchRefreshListener(RegionSearchActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        RegionSearchActivity.startSearch(activity);
    }

    // refresh: back to the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        RegionSearchActivity.startSearch(activity);
    }
}
