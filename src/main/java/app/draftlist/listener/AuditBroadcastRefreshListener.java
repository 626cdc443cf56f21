package app.draftlist.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.draftlist.AuditBroacastListFragment;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * a requests the following page with isLoadMore set. b restarts from page 1 with isLoadMore
 * cleared.
 */
public class AuditBroadcastRefreshListener implements e_2 {

    public final AuditBroacastListFragment fragment;

    public AuditBroadcastRefreshListener(AuditBroacastListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        fragment.page++;
        fragment.loadData2();
        fragment.isLoadMore = true;
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        // Pages count from 1, so a refresh always starts over at the first page.
        fragment.page = 1;
        fragment.loadData2();
        fragment.isLoadMore = false;
    }
}
