package app.ui.callback;

import com.ralnorio.shengchat.component.activity.user.FollowListActivity;

import app.presenter.user.FansInfoPresenter;
import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class FollowListRefreshListener implements e_2 {

    private final FollowListActivity activity;

    public FollowListRefreshListener(FollowListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        // 加载下一页
        activity.pageIndex++;
        ((FansInfoPresenter) activity.getPresenter()).loadFansInfo(activity.pageIndex);
    }

    @Override
    public void b(i_2 refreshLayout) {
        // 从第一页重新加载
        activity.pageIndex = 1;
        ((FansInfoPresenter) activity.getPresenter()).loadFansInfo(activity.pageIndex);
    }
}
