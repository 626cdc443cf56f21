package app.core.main.ui.activity.im;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.im_v3.SearchMainActivity;

/**
 * Every edit shows or hides the clear button and runs the contact, group and message search again
 * with the trimmed text; an empty text hides all three sections.
 */
public class SearchTextWatcher implements TextWatcher {
    public final SearchMainActivity activity;

    public SearchTextWatcher(SearchMainActivity activity) {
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
            activity.deleteBtn.setVisibility(View.GONE);
        } else {
            activity.deleteBtn.setVisibility(View.VISIBLE);
        }
        SearchMainActivity.search(activity, s.toString().trim());
    }
}
