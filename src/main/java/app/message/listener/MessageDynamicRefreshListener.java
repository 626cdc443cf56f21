/*
 * Pages MessageDynamicFragment's like list from the refresh layout. Both gestures update the
 * fragment's shared page counter and then call the static loadLikeList with the fragment.
 */
package app.message.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.message.MessageDynamicFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MessageDynamicRefreshListener implements OnRefreshLoadMoreListener {
    public final MessageDynamicFragment fragment;

    public MessageDynamicRefreshListener(MessageDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // onRefresh restarts at page 1. onLoadMore increments page before requesting, so page always holds the page
        // being asked for.
        fragment.page = 1;
        MessageDynamicFragment.loadLikeList(fragment);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Starting from page 1, the first load-more asks for page 2.
        fragment.page++;
        MessageDynamicFragment.loadLikeList(fragment);
    }

}
