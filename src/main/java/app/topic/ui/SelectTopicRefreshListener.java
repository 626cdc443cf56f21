/*
 * Drives the topic search from the refresh layout. Pull-to-refresh restarts the search from the
 * first page, and load-more calls the activity's search again.
 */
package app.topic.ui;

import com.ralnorio.shengchat.component.activity.topic.SelectTopicActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SelectTopicRefreshListener implements OnRefreshLoadMoreListener {

    private final SelectTopicActivity activity;

    public SelectTopicRefreshListener(SelectTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // nextPageToken is not reset here, unlike onRefresh.
        SelectTopicActivity.accessSearchTopics(activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 从第一页重新搜索
        activity.nextPageToken = "0";
        activity.searchTopics();
    }
}
