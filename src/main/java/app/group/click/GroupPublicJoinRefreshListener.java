/*
 * Paging for the join-message list on the public join screen. Refresh resets the page counter kept
 * on the activity to 1, and load-more advances it by one. Both then request group messages for
 * that page, and GroupMessagesObserver passes the response to the screen's presenter.
 */
package app.group.click;

import com.ralnorio.shengchat.component.activity.group_v2.GroupPublicTypeJoinActivity;

import app.group.view.GroupApplyPresenter;
import app.group.view.GroupMessagesObserver;
import app.network.NetworkClient;
import app.network.api.GroupApi;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GroupPublicJoinRefreshListener implements OnRefreshLoadMoreListener {
    public final GroupPublicTypeJoinActivity activity;

    public GroupPublicJoinRefreshListener(GroupPublicTypeJoinActivity activity) {
        this.activity = activity;
    }

    // loads the next page
    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // The counter is advanced before the request is built. After a refresh to page 1, the next
        // load-more asks for page 2.
        activity.page++;
        GroupApplyPresenter presenter = (GroupApplyPresenter) activity.getPresenter();
        String groupId = activity.groupId;
        int page = activity.page;
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupMessages(groupId,page), new GroupMessagesObserver(presenter));
    }

    // reloads from the first page
    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        // Resetting to 1 before the request keeps the next load-more continuing from page 2.
        activity.page = 1;
        GroupApplyPresenter presenter = (GroupApplyPresenter) activity.getPresenter();
        String groupId = activity.groupId;
        int page = activity.page;
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).getGroupMessages(groupId,page), new GroupMessagesObserver(presenter));
    }
}
