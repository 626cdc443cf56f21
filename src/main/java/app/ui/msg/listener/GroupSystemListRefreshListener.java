/*
 * Handles refresh and load-more on the group system list: each updates activity.page, then asks
 * the activity's presenter, cast to MyGroupListPresenter, for groups with an empty string and 1.
 */
package app.ui.msg.listener;

import com.ralnorio.shengchat.component.activity.msg.GroupSystemListActivity;

import app.group.view.MyGroupListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GroupSystemListRefreshListener implements OnRefreshLoadMoreListener {

    public final GroupSystemListActivity activity;

    public GroupSystemListRefreshListener(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // The request below passes fixed arguments and casts the presenter, which throws
        // ClassCastException unless it is a MyGroupListPresenter.
        activity.page++;
        ((MyGroupListPresenter) activity.getPresenter()).loadMyGroups("", 1);
    }

    // refresh: back to the first page
    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        activity.page = 1;
        ((MyGroupListPresenter) activity.getPresenter()).loadMyGroups("", 1);
    }
}
