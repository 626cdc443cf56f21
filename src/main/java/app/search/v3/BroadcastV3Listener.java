package app.search.v3;

import com.ralnorio.shengchat.component.fragment.searchv3.SearchBroadCastV3Fragment;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class BroadcastV3Listener implements e_2 {
    public final SearchBroadCastV3Fragment fragment;

    public BroadcastV3Listener(SearchBroadCastV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 event) {
        // Pages start at 1 here. loadingMore is set only after requestBroadcastSearch() returns.
        fragment.page = 1;
        fragment.requestBroadcastSearch();
        fragment.loadingMore = false;
    }

    @Override
    public void a(i_2 event) {
        // Advanced before the request so the next page is asked for, e.g. 1 becomes 2.
        fragment.page++;
        fragment.requestBroadcastSearch();
        fragment.loadingMore = true;
    }
}
