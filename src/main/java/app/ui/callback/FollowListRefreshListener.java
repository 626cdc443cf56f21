/*
 * Pages the follow list. Pull-to-refresh restarts at page 1, load-more asks the FansInfoPresenter
 * for the next page, and both share activity.pageIndex.
 */
package app.ui.callback;

import com.ralnorio.shengchat.component.activity.user.FollowListActivity;

import app.presenter.user.FansInfoPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class FollowListRefreshListener implements OnRefreshLoadMoreListener {

    private final FollowListActivity activity;

    public FollowListRefreshListener(FollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 加载下一页
        activity.pageIndex++;
        ((FansInfoPresenter) activity.getPresenter()).loadFansInfo(activity.pageIndex);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 从第一页重新加载
        activity.pageIndex = 1;
        ((FansInfoPresenter) activity.getPresenter()).loadFansInfo(activity.pageIndex);
    }
}
