package app.listener;

import com.ralnorio.shengchat.component.activity.BroadcastFilterActivity;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Pull-to-refresh handler for the broadcast filter list. Load-more requests "up", and refresh
 * requests "down" after resetting paging state.
 */
public class BroadcastFilterRefreshListener implements e_2 {

    public final BroadcastFilterActivity activity;

    public BroadcastFilterRefreshListener(BroadcastFilterActivity activity) {
        this.activity = activity;
    }

    // load more
    @Override
    public void a(i_2 refreshEvent) {
        BroadcastFilterActivity.requestBroadcasts(activity, "up");
    }

    // refresh
    @Override
    public void b(i_2 refreshEvent) {
        // hasMore is cleared and the layout reset before the request, so an older page cannot keep
        // stale paging flags.
        activity.adapter.hasMore = false;
        activity.smartRefreshLayout.e(false);
        BroadcastFilterActivity.requestBroadcasts(activity, "down");
    }
}
