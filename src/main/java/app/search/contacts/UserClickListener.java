/*
 * Opens the contacts search screen for the "user" category, passing the hosting fragment's search
 * keyword; clicks arrive through onNoDoubleClick from the base listener.
 */
package app.search.contacts;

import android.view.View;

import com.ralnorio.shengchat.component.activity.search.SearchContactsActivity;
import com.ralnorio.shengchat.component.fragment.search.ContactsFragment;
import com.sdk.work.listener.NoDoubleClickListener;

public class UserClickListener extends NoDoubleClickListener {
    public final ContactsFragment fragment;

    public UserClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The keyword is read when the click happens, so the launch uses the fragment's latest
        // search.
        SearchContactsActivity.launch(fragment.getContext(), fragment.searchKeyword, "user");
    }
}
