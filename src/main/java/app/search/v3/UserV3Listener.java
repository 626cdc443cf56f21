package app.search.v3;

import com.ralnorio.shengchat.component.fragment.searchv3.SearchUserV3Fragment;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class UserV3Listener implements e_2 {
    public final SearchUserV3Fragment fragment;

    public UserV3Listener(SearchUserV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 event) {
        // Pages start at 1 here. isLoadingMore is set only after searchUsers() returns.
        fragment.page = 1;
        fragment.searchUsers();
        fragment.isLoadingMore = false;
    }

    @Override
    public void a(i_2 event) {
        // Advanced before the request so the next page is asked for.
        fragment.page ++;
        fragment.searchUsers();
        fragment.isLoadingMore = true;
    }
}
