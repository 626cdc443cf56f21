package activity.search.contacts;

import com.ralnorio.shengchat.component.activity.search.SearchContactsActivity;

import g.s.a.b.g.i_2;
import g.s.a.b.k.e_2;

/**
 * Drives user search for SearchContactsActivity from the refresh layout callbacks.
 */
public class ContactsRefreshListener implements e_2 {

    public final SearchContactsActivity activity;

    public ContactsRefreshListener(SearchContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 refreshLayout) {
        SearchContactsActivity.searchUsers(this.activity);
    }

    @Override
    public void b(i_2 refreshLayout) {
        // Set before the search, so that call sees "1" rather than the stored token.
        this.activity.nextPageToken = "1";
        SearchContactsActivity.searchUsers(this.activity);
    }
}
