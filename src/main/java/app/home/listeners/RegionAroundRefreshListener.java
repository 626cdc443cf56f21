package app.home.listeners;

import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pages the nearby-places list: refresh reloads page 1, load-more asks for the next page.
 */
public class RegionAroundRefreshListener implements OnRefreshLoadMoreListener {

    public final RegionAroundActivity activity;

    public RegionAroundRefreshListener(RegionAroundActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        RegionAroundActivity.requestData(activity);
    }

    // refresh: back to the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        RegionAroundActivity.requestData(activity);
    }
}
