/*
 * Handles the broadcast filter screen's pull gestures. Pull-up asks the activity for broadcasts in
 * direction "up". Pull-down hides the adapter footer, turns off load-more on the refresh layout,
 * then requests direction "down".
 */
package app.listener;

import com.ralnorio.shengchat.component.activity.BroadcastFilterActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class BroadcastFilterRefreshListener implements OnRefreshLoadMoreListener {

    public final BroadcastFilterActivity activity;

    public BroadcastFilterRefreshListener(BroadcastFilterActivity activity) {
        this.activity = activity;
    }

    // load more
    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        BroadcastFilterActivity.requestBroadcasts(activity, "up");
    }

    // refresh
    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        activity.adapter.showFooter = false;
        // Load-more is switched off before the refresh request goes out. This listener never turns
        // it back on.
        activity.smartRefreshLayout.setEnableLoadMore(false);
        BroadcastFilterActivity.requestBroadcasts(activity, "down");
    }
}
