/*
 * Text watcher on the contact search field that acts only after each edit, updating the clear
 * button and restarting the result list.
 */
package activity.search.contacts;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.search.SearchContactsActivity;

public class ContactsSearchTextWatcher implements TextWatcher {

    public final SearchContactsActivity activity;

    public ContactsSearchTextWatcher(SearchContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // The check trims the text, so input of only spaces counts as empty and hides the clear
        // icon; INVISIBLE keeps the icon's layout space, so the field does not shift.
        activity.mIvClearSearchResult.setVisibility(TextUtils.isEmpty(activity.mEtSearch.getText().toString().trim()) ? View.INVISIBLE : View.VISIBLE);
        this.activity.hideEmptyView();
        // Every edit hides the empty view first, then calls autoRefresh() on mSmartRefresh.
        this.activity.mSmartRefresh.autoRefresh();
    }
}
