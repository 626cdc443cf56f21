/*
 * Connects the comment list's refresh and load-more gestures to paging: each sets activity.page
 * and then calls CommentListActivity.loadComments, ignoring the RefreshLayout argument.
 */
package app.ui.msg.listener;

import com.ralnorio.shengchat.component.activity.msg.CommentListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CommentListRefreshListener implements OnRefreshLoadMoreListener {

    public final CommentListActivity activity;

    public CommentListRefreshListener(CommentListActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // The page is advanced before the load call, so after page 1 the load runs with page
        // already set to 2.
        ++activity.page;
        CommentListActivity.loadComments(activity);
    }

    // refresh: back to the first page
    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        // Resetting to 1 restarts paging however far load-more had advanced.
        activity.page = 1;
        CommentListActivity.loadComments(activity);
    }

}
