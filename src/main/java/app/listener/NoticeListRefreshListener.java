package app.listener;

import com.ralnorio.shengchat.component.activity.NoticeListActivity;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

public class NoticeListRefreshListener implements e_2 {


    public final NoticeListActivity activity;

    public NoticeListRefreshListener(NoticeListActivity activity) {
        this.activity = activity;
    }

    // load more
    @Override
    public void a(i_2 refreshEvent) {
        // The page number is advanced before loading, so the request uses the next page.
        activity.pageNum++;
        activity.loadNoticeList();
    }

    // refresh
    @Override
    public void b(i_2 refreshEvent) {
        // Refresh restarts paging at page 1 before the list is loaded again.
        activity.pageNum = 1;
        activity.loadNoticeList();
        activity.noticeList.clear();
    }
}
