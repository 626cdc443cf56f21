package app.ui.personal;

import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalGroupChat;

import g.q.a.i.presenter.SearchPresenter;
import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Each page request re-reads the search key from the activity, so paging follows whatever key is
 * current.
 */
public class GroupChatRefreshListener implements e_2 {

    public final FragmentPersonalGroupChat fragment;

    public GroupChatRefreshListener(FragmentPersonalGroupChat fragment) {
        this.fragment = fragment;
    }

    // load the next page
    @Override
    public void a(i_2 refreshLayout) {
        // The page is raised before searchAll, so the new page is requested.
        ++fragment.page;
        ((SearchPresenter) fragment.getData()).searchAll(fragment.activity.getSearchKey(), fragment.page);
        fragment.loadingMore = true;
    }

    // reload from the first page
    @Override
    public void b(i_2 refreshLayout) {
        // A refresh always asks for page 1 again.
        fragment.page = 1;
        ((SearchPresenter) fragment.getData()).searchAll(fragment.activity.getSearchKey(), fragment.page);
        fragment.loadingMore = false;
    }
}
