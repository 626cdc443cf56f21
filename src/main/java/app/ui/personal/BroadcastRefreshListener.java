package app.ui.personal;

import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalBroadcast;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Pages are 1-based.
 */
public class BroadcastRefreshListener implements e_2 {

    public final FragmentPersonalBroadcast fragment;

    public BroadcastRefreshListener(FragmentPersonalBroadcast fragment) {
        this.fragment = fragment;
    }

    // load the next page
    @Override
    public void a(i_2 refreshLayout) {
        // The page is raised before loading so loadBroadcasts reads the new page.
        ++fragment.page;
        fragment.loadBroadcasts();
        // The flag is set after the load call returns, not before it.
        fragment.loadingMore = true;
    }

    // reload from the first page
    @Override
    public void b(i_2 refreshLayout) {
        fragment.page = 1;
        fragment.loadBroadcasts();
        fragment.loadingMore = false;
    }
}
