/*
 * Click listener that empties the search field of SearchContactsActivity; setting the text to an
 * empty string also fires any TextWatcher registered on mEtSearch, such as
 * ContactsSearchTextWatcher.
 */
package activity.search.contacts;

import android.view.View;

import com.ralnorio.shengchat.component.activity.search.SearchContactsActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class ClearSearchClickListener extends NoDoubleClickListener {

    public final SearchContactsActivity activity;

    public ClearSearchClickListener(SearchContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        this.activity.mEtSearch.setText("");
    }
}
