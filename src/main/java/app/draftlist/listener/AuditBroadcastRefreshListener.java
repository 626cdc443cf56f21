/*
 * Handles pull-to-refresh and load-more for the audit broadcast list. It drives paging by writing
 * page and isLoadMore directly on the fragment and then calling loadAuditBroadcasts.
 */
package app.draftlist.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.draftlist.AuditBroacastListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * onLoadMore requests the following page with isLoadMore set. onRefresh restarts from page 1 with isLoadMore
 * cleared.
 */
public class AuditBroadcastRefreshListener implements OnRefreshLoadMoreListener {

    public final AuditBroacastListFragment fragment;

    public AuditBroadcastRefreshListener(AuditBroacastListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, page 3 becomes 4 before loadAuditBroadcasts is called.
        fragment.page++;
        fragment.loadAuditBroadcasts();
        // Assigned only after loadAuditBroadcasts returns, so code running inside that call still
        // sees the previous value.
        fragment.isLoadMore = true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadAuditBroadcasts();
        fragment.isLoadMore = false;
    }
}
