package app.ui.msg.listener;

import com.ralnorio.shengchat.component.activity.msg.GroupSystemListActivity;

import app.group.view.MyGroupListPresenter;
import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Pages the group system list and triggers the group load.
 */
public class GroupSystemListRefreshListener implements e_2 {

    public final GroupSystemListActivity activity;

    public GroupSystemListRefreshListener(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    // load more: next page
    @Override
    public void a(i_2 refreshEvent) {
        // Both callbacks call loadMyGroups with the same arguments and differ only in the value
        // they leave in activity.page.
        activity.page++;
        ((MyGroupListPresenter) activity.getPresenter()).loadMyGroups("", 1);
    }

    // refresh: back to the first page
    @Override
    public void b(i_2 refreshEvent) {
        activity.page = 1;
        ((MyGroupListPresenter) activity.getPresenter()).loadMyGroups("", 1);
    }
}
