/*
 * Handles pull-to-refresh and load-more for the draft broadcast list. It drives paging by writing
 * pageNum and loadingMore on the fragment and calling requestList.
 */
package app.draftlist.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.draftlist.DraftBroacastListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * onLoadMore asks requestList for the next pageNum with loadingMore set. onRefresh restarts from page 1 with
 * loadingMore cleared.
 */
public class DraftBroadcastRefreshListener implements OnRefreshLoadMoreListener {

    public final DraftBroacastListFragment fragment;

    public DraftBroadcastRefreshListener(DraftBroacastListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, pageNum 3 becomes 4 before requestList is called.
        fragment.pageNum++;
        fragment.requestList();
        // Assigned only after requestList returns, so code running inside that call still sees the
        // previous value.
        fragment.loadingMore = true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.pageNum = 1;
        fragment.requestList();
        fragment.loadingMore = false;
    }
}
