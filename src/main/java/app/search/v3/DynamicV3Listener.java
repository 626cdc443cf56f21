package app.search.v3;

import com.ralnorio.shengchat.component.fragment.searchv3.SearchDynaicV3Fragment;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class DynamicV3Listener implements e_2 {
    public final SearchDynaicV3Fragment fragment;

    public DynamicV3Listener(SearchDynaicV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 event) {
        // Pages start at 1 here. loadingMore is set only after requestDynaicSearch() returns.
        fragment.page = 1;
        fragment.requestDynaicSearch();
        fragment.loadingMore = false;
    }

    @Override
    public void a(i_2 event) {
        // Advanced before the request so the next page is asked for, e.g. 1 becomes 2.
        fragment.page++;
        fragment.requestDynaicSearch();
        fragment.loadingMore = true;
    }
}
