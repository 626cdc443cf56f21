package app.home.listeners;

import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pages the community chat list: refresh reloads page 1, load-more asks for the next page.
 */
public class GroupSystemListRefreshListener implements OnRefreshLoadMoreListener {

    public final GroupSystemListActivity activity;

    public GroupSystemListRefreshListener(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        GroupSystemListActivity.loadChatRooms(activity);
    }

    // refresh: back to the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        GroupSystemListActivity.loadChatRooms(activity);
    }
}
