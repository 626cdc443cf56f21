/*
 * Pages the fragment's dynamic list: refresh resets to page 1 and load-more advances, and both ask
 * the DynamicListPresenter held in getData() to load that page with the fragment's tab, topic,
 * area and sort key.
 */
package app.topic.dynamic;

import com.ralnorio.shengchat.component.fragment.topic.DynamicChildFragment;

import topic.DynamicListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class DynamicPageListener implements OnRefreshLoadMoreListener {
    public final DynamicChildFragment fragment;

    public DynamicPageListener(DynamicChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        fragment.page = 1;
        ((DynamicListPresenter) fragment.getData()).loadDynamicList(fragment.tabType, fragment.topicId, fragment.area, fragment.page, fragment.sortKey);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // The page is raised before the request, so the first load-more after a refresh asks for
        // page 2.
        fragment.page++;
        ((DynamicListPresenter) fragment.getData()).loadDynamicList(fragment.tabType, fragment.topicId, fragment.area, fragment.page, fragment.sortKey);
    }
}
