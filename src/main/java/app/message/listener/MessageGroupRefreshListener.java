/*
 * Pages the fragment's group list through MyGroupListPresenter. Both gestures adjust the
 * fragment's shared page counter, then request that page with the fragment's request type. The
 * cast requires getData() to return that presenter.
 */
package app.message.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.message.MessageGroupFragment;

import app.group.view.MyGroupListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MessageGroupRefreshListener implements OnRefreshLoadMoreListener {
    public final MessageGroupFragment fragment;

    public MessageGroupRefreshListener(MessageGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // onRefresh resets to page 1 and turns off adapter load-more before loading. onLoadMore loads the next
        // page.
        fragment.page = 1;
        fragment.adapter.showFooter = false;
        // Load-more is enabled again on the refresh layout, so pulling up works after a refresh.
        fragment.mSmartLayoutContent.setEnableLoadMore(true);
        ((MyGroupListPresenter) fragment.getData()).loadMyGroups(fragment.getRequestType(), fragment.page);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so starting from page 1 the first load-more asks for
        // page 2.
        fragment.page++;
        ((MyGroupListPresenter) fragment.getData()).loadMyGroups(fragment.getRequestType(), fragment.page);
    }

}
