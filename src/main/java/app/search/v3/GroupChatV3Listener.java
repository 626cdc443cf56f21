package app.search.v3;

import com.ralnorio.shengchat.component.fragment.searchv3.SearchGroupChatV3Fragment;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class GroupChatV3Listener implements e_2 {
    public final SearchGroupChatV3Fragment fragment;

    public GroupChatV3Listener(SearchGroupChatV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 event) {
        // Pages start at 1 here. isLoadingMore is set only after searchGroups() returns.
        fragment.page = 1;
        fragment.searchGroups();
        fragment.isLoadingMore = false;
    }

    @Override
    public void a(i_2 event) {
        // Advanced before the request so the next page is asked for, e.g. 1 becomes 2.
        fragment.page ++;
        fragment.searchGroups();
        fragment.isLoadingMore = true;
    }
}
