package app.ui.personal;

import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalDynamic;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Pages are 1-based.
 */
public class DynamicRefreshListener implements e_2 {

    public final FragmentPersonalDynamic fragment;

    public DynamicRefreshListener(FragmentPersonalDynamic fragment) {
        this.fragment = fragment;
    }

    // load the next page
    @Override
    public void a(i_2 refreshLayout) {
        // The page is raised before loading so loadDynamics reads the new page.
        ++fragment.page;
        fragment.loadDynamics();
        // The flag is set after the load call returns, not before it.
        fragment.loadingMore = true;
    }

    // reload from the first page
    @Override
    public void b(i_2 refreshLayout) {
        fragment.page = 1;
        fragment.loadDynamics();
        fragment.loadingMore = false;
    }
}
