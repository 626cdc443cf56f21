/*
 * Pages the fragment's topic group chat list: refresh resets to page 0 and load-more advances, and
 * both ask the TopicChatPresenter held in getData() to load that page with the fragment's tab,
 * topic, area and sort key.
 */
package app.topic.dynamic;

import com.ralnorio.shengchat.component.fragment.topic.GroupChildFragment;

import topic.TopicChatPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class GroupPageListener implements OnRefreshLoadMoreListener {
    public final GroupChildFragment fragment;

    public GroupPageListener(GroupChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout event) {
        fragment.page = 0;
        ((TopicChatPresenter) fragment.getData()).loadTopicChat(fragment.tabType, fragment.topicId, fragment.area, fragment.page, fragment.sortKey);
    }

    @Override
    public void onLoadMore(RefreshLayout event) {
        // Pages here start at 0, unlike the dynamic list, so the first load-more after a refresh
        // asks for page 1.
        fragment.page++;
        ((TopicChatPresenter) fragment.getData()).loadTopicChat(fragment.tabType, fragment.topicId, fragment.area, fragment.page, fragment.sortKey);
    }
}
