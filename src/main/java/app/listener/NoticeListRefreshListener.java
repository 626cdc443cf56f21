/*
 * Drives paging for the notice list from the refresh layout. Pull-up advances pageNum and reloads;
 * pull-down resets pageNum to 1, reloads and empties noticeList.
 */
package app.listener;

import com.ralnorio.shengchat.component.activity.NoticeListActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class NoticeListRefreshListener implements OnRefreshLoadMoreListener {


    public final NoticeListActivity activity;

    public NoticeListRefreshListener(NoticeListActivity activity) {
        this.activity = activity;
    }

    // load more
    @Override
    public void onLoadMore(RefreshLayout refreshEvent) {
        // pageNum is changed before loadNoticeList is called, so that call already sees the next
        // page number.
        activity.pageNum++;
        activity.loadNoticeList();
    }

    // refresh
    @Override
    public void onRefresh(RefreshLayout refreshEvent) {
        activity.pageNum = 1;
        activity.loadNoticeList();
        // noticeList is cleared after the load call returns, not before it.
        activity.noticeList.clear();
    }
}
