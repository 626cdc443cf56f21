package app.ui.msg.listener;

import com.ralnorio.shengchat.component.activity.msg.CommentListActivity;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Pages the comment list through the activity's page counter.
 */
public class CommentListRefreshListener implements e_2 {

    public final CommentListActivity activity;

    public CommentListRefreshListener(CommentListActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void a(i_2 refreshEvent) {
        // The page is bumped before fetching because fetchList reads the counter from the
        // activity.
        ++activity.page;
        CommentListActivity.fetchList(activity);
    }

    // refresh: back to the first page
    @Override
    public void b(i_2 refreshEvent) {
        // Pages are counted from 1, so a refresh sets 1 rather than 0.
        activity.page = 1;
        CommentListActivity.fetchList(activity);
    }

}
