/*
 * Sends both pull-to-refresh and load-more for contact search to
 * SearchContactsActivity.searchUsers.
 */
package activity.search.contacts;

import com.ralnorio.shengchat.component.activity.search.SearchContactsActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ContactsRefreshListener implements OnRefreshLoadMoreListener {

    public final SearchContactsActivity activity;

    public ContactsRefreshListener(SearchContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        SearchContactsActivity.searchUsers(this.activity);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh resets nextPageToken to "1" before searching so results start over, while load
        // more leaves the token untouched and searches with whatever value it holds.
        this.activity.nextPageToken = "1";
        SearchContactsActivity.searchUsers(this.activity);
    }
}
