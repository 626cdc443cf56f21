package app.ui.msg.listener;

import com.ralnorio.shengchat.component.activity.msg.LikeListActivity;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Pages the like list through the activity's page counter.
 */
public class LikeListRefreshListener implements e_2 {

    public final LikeListActivity activity;

    public LikeListRefreshListener(LikeListActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void a(i_2 refreshEvent) {
        // The page is bumped before fetching because fetchList reads the counter from the
        // activity.
        ++activity.page;
        LikeListActivity.fetchList(activity);
    }

    // refresh: back to the first page
    @Override
    public void b(i_2 refreshEvent) {
        // Pages are counted from 1, so a refresh sets 1 rather than 0.
        activity.page = 1;
        LikeListActivity.fetchList(activity);
    }
}
