/*
 * Paging hooks for the SearchMoreListActivity result list. onLoadMore searches the current keyword
 * on the next page, and isListEnd decides from adapter.state and page whether more pages remain.
 */
package app.search;

import com.ralnorio.shengchat.component.activity.im_v3.SearchMoreListActivity;
import com.ralnorio.shengchat.component.widget.im.PageRecycleView;

import java.util.ArrayList;

public class LoadMoreListener implements PageRecycleView.LoadMoreHandler {

    public final SearchMoreListActivity activity;

    public LoadMoreListener(SearchMoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        ArrayList<String> keywordList = new ArrayList<String>() {{
            add(activity.keyword);
        }};
        // page is incremented before the call, so the first load-more after a new search, with
        // page at 0, asks for page 1.
        activity.loadPage(keywordList, ++activity.page);
    }

    @Override
    public boolean isListEnd(int totalCount) {
        int adpMessageCount = 0;
        if (activity.adapter != null) {
            adpMessageCount = activity.adapter.state;
            if (adpMessageCount != 0) {
                // 每页 10 条，计算总页数
                int itemLeft = adpMessageCount % 10;
                int pages = adpMessageCount / 10;
                if (itemLeft != 0) {
                    pages++;
                }
                if (activity.page >= pages) {
                    activity.recyclerView.setNestedScrollingEnabled(false);
                    return true;
                }
                return false;
            }
        }
        // A missing adapter or a state of 0 counts as the end of the list.
        return true;
    }
}
