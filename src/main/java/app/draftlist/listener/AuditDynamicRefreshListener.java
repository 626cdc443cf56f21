/*
 * Handles pull-to-refresh and load-more for the audit dynamic list. It drives paging by writing
 * page and isLoadMore on the fragment and then calling loadAuditDynamics.
 */
package app.draftlist.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.draftlist.AuditDynamicListFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * onLoadMore requests the following page with isLoadMore set. onRefresh restarts from page 1 with it cleared.
 */
public class AuditDynamicRefreshListener implements OnRefreshLoadMoreListener {

    public final AuditDynamicListFragment fragment;

    public AuditDynamicRefreshListener(AuditDynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, page 3 becomes 4 before loadAuditDynamics is called.
        fragment.page++;
        fragment.loadAuditDynamics();
        // Assigned only after loadAuditDynamics returns, so code running inside that call still
        // sees the previous value.
        fragment.isLoadMore = true;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.page = 1;
        fragment.loadAuditDynamics();
        fragment.isLoadMore = false;
    }
}
