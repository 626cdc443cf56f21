package app.home.listeners;

import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pages the region group-chat list: refresh reloads page 1, load-more asks for the next page.
 */
public class GroupSelfListRefreshListener implements OnRefreshLoadMoreListener {

    public final GroupSelfListActivity activity;

    public GroupSelfListRefreshListener(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        activity.page++;
        GroupSelfListActivity.loadChatRooms(activity);
    }

    // refresh: back to the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        GroupSelfListActivity.loadChatRooms(activity);
    }
}
