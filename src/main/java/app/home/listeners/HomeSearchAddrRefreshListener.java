package app.home.listeners;

import com.ralnorio.shengchat.component.activity.home.HomeSearchAddrActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Runs the street search: refresh searches page 1, load-more the next page.
 */
public class HomeSearchAddrRefreshListener implements OnRefreshLoadMoreListener {

    public final HomeSearchAddrActivity activity;

    public HomeSearchAddrRefreshListener(HomeSearchAddrActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        HomeSearchAddrActivity.searchStreet(activity);
    }

    // refresh: back to the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        HomeSearchAddrActivity.searchStreet(activity);
    }
}
