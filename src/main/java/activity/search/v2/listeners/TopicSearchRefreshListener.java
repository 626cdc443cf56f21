/*
 * Binds the topic list's pull-to-refresh and load-more gestures to SearchMoreTopicActivity.
 */
package activity.search.v2.listeners;

import com.ralnorio.shengchat.component.activity.search_v2.SearchMoreTopicActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Refresh callbacks for SearchMoreTopicActivity. Note that onRefresh() restarts at token "0", unlike
 * contacts, which use "1".
 */
public class TopicSearchRefreshListener implements OnRefreshLoadMoreListener {

    public final SearchMoreTopicActivity activity;

    public TopicSearchRefreshListener(SearchMoreTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load more goes through the static reload helper and leaves nextPageToken unchanged,
        // while refresh resets the token and calls doSearch directly.
        SearchMoreTopicActivity.reload(this.activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.nextPageToken = "0";
        this.activity.doSearch();
    }
}
