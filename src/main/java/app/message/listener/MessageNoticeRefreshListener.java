/*
 * Sends pull-down and pull-up alike to MessageNoticeFragment.loadNotices. Neither gesture changes
 * any state here, so the call receives only the fragment.
 */
package app.message.listener;

import androidx.annotation.NonNull;

import com.ralnorio.shengchat.component.fragment.message.MessageNoticeFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MessageNoticeRefreshListener implements OnRefreshLoadMoreListener {
    public final MessageNoticeFragment fragment;

    public MessageNoticeRefreshListener(MessageNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        MessageNoticeFragment.loadNotices(fragment);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // This is the same call as onRefresh, and no page counter is advanced here.
        MessageNoticeFragment.loadNotices(fragment);

    }

}
