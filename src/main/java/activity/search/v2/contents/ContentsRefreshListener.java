package activity.search.v2.contents;

import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchContentsOtherTypeActivity;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Content search callbacks. b() restarts from lastId "0", while a() keeps the current lastId.
 */
public class ContentsRefreshListener implements e_2 {

    public final BaseSearchContentsOtherTypeActivity activity;

    public ContentsRefreshListener(BaseSearchContentsOtherTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        this.activity.searchContents(this.activity.getKeyword());
    }

    @Override
    public void b(i_2 refreshLayout) {
        // Reset before the search, so that searchContents reads "0".
        this.activity.lastId = "0";
        this.activity.searchContents(this.activity.getKeyword());
    }
}
