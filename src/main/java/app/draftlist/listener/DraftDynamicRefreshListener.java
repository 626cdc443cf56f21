package app.draftlist.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.draftlist.DraftDynamicListFragment;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * a asks requestList for the next pageNum with loadingMore set. b restarts from page 1 with
 * loadingMore cleared.
 */
public class DraftDynamicRefreshListener implements e_2 {

    public final DraftDynamicListFragment fragment;

    public DraftDynamicRefreshListener(DraftDynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        fragment.pageNum++;
        fragment.requestList();
        fragment.loadingMore = true;
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        // pageNum counts from 1, so a refresh always starts over at the first page.
        fragment.pageNum = 1;
        fragment.requestList();
        fragment.loadingMore = false;
    }
}
