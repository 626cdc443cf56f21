package app.home.listeners;

import com.ralnorio.shengchat.component.activity.home.RegionNoticeActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pages the region notice list: refresh reloads page 1, load-more asks for the next page.
 */
public class RegionNoticeRefreshListener implements OnRefreshLoadMoreListener {

    public final RegionNoticeActivity activity;

    public RegionNoticeRefreshListener(RegionNoticeActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        RegionNoticeActivity.requestData(activity);
    }

    // refresh: back to the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        RegionNoticeActivity.requestData(activity);
    }
}
