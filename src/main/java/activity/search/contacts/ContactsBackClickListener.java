/*
 * Click listener that closes SearchContactsActivity by calling finish(); the clicked view is
 * ignored, so it can sit on any back control.
 */
package activity.search.contacts;

import android.view.View;

import com.ralnorio.shengchat.component.activity.search.SearchContactsActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class ContactsBackClickListener extends NoDoubleClickListener {

    public final SearchContactsActivity activity;

    public ContactsBackClickListener(SearchContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        this.activity.finish();
    }
}
