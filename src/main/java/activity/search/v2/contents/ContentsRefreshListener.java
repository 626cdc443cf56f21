/*
 * Routes pull-to-refresh and load-more of a content search page to searchContents with the
 * activity's keyword.
 */
package activity.search.v2.contents;

import com.ralnorio.shengchat.component.activity.search_v2.base.BaseSearchContentsOtherTypeActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Content search callbacks. onRefresh() restarts from lastId "0", while onLoadMore() keeps the current lastId.
 */
public class ContentsRefreshListener implements OnRefreshLoadMoreListener {

    public final BaseSearchContentsOtherTypeActivity activity;

    public ContentsRefreshListener(BaseSearchContentsOtherTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // getKeyword() is read on every call, so both callbacks search with whatever keyword the
        // activity holds at that moment.
        this.activity.searchContents(this.activity.getKeyword());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The reset comes before the call so the search issued here already runs with lastId "0".
        this.activity.lastId = "0";
        this.activity.searchContents(this.activity.getKeyword());
    }
}
