/*
 * Restarts the search on SearchMoreListActivity after every edit. It toggles the clear button,
 * hides the empty view, stores the trimmed keyword, resets paging, and then runs the conversation
 * and message searches.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.im_v3.SearchMoreListActivity;

public class SearchTextWatcher implements TextWatcher {
    public final SearchMoreListActivity activity;

    public SearchTextWatcher(SearchMoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            activity.clearButton.setVisibility(View.GONE);
        } else {
            activity.clearButton.setVisibility(View.VISIBLE);
        }
        activity.hideEmptyView();
        // Trimming means "  a " searches for "a". A whitespace-only entry still shows the clear
        // button but searches with an empty keyword.
        String keyword = s.toString().trim();

        activity.keyword = keyword;
        // Resetting page to 0 and turning nested scrolling back on undoes what LoadMoreListener
        // set for the previous keyword.
        activity.page = 0;
        activity.recyclerView.setNestedScrollingEnabled(true);
        activity.searchConversations(activity.keyword);
        activity.searchMessages(activity.keyword);

    }
}
