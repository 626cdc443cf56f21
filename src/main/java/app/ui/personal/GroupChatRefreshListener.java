/*
 * Pages the personal group chat search from refresh and load-more gestures. Each gesture updates
 * the fragment's page counter and reruns searchAll for the activity's uid with that page. It then
 * sets loadingMore to true for load-more and to false for refresh.
 */
package app.ui.personal;

import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalGroupChat;

import g.q.a.i.presenter.SearchPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GroupChatRefreshListener implements OnRefreshLoadMoreListener {

    public final FragmentPersonalGroupChat fragment;

    public GroupChatRefreshListener(FragmentPersonalGroupChat fragment) {
        this.fragment = fragment;
    }

    // load the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ++fragment.page;
        // The uid is read through fragment.activity, so that field must be set before the first
        // gesture.
        fragment.getData().searchAll(fragment.activity.getUid(), fragment.page);
        fragment.loadingMore = true;
    }

    // reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.getData().searchAll(fragment.activity.getUid(), fragment.page);
        fragment.loadingMore = false;
    }
}
