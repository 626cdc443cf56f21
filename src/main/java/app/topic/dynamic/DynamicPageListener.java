package app.topic.dynamic;

import com.ralnorio.shengchat.component.fragment.topic.DynamicChildFragment;

import topic.DynamicListPresenter;
import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class DynamicPageListener implements e_2 {
    public final DynamicChildFragment fragment;

    public DynamicPageListener(DynamicChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 event) {
        // This list counts pages from 1. The cast below assumes getData() is a
        // DynamicListPresenter.
        fragment.page = 1;
        ((DynamicListPresenter) fragment.getData()).loadDynamicList(fragment.tabType, fragment.topicId, fragment.area, fragment.page, fragment.sortKey);
    }

    @Override
    public void a(i_2 event) {
        // Incremented before the call so the next page is loaded, e.g. 1 becomes 2.
        fragment.page++;
        ((DynamicListPresenter) fragment.getData()).loadDynamicList(fragment.tabType, fragment.topicId, fragment.area, fragment.page, fragment.sortKey);
    }
}
