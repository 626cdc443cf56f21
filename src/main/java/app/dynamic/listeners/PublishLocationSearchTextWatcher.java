/*
 * Drives the location search of the publish flow from the search box. Each edit stores the trimmed
 * keyword in the adapter and marks the next results as a new search.
 */
package app.dynamic.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.PublishLocationActivity;

//动态发布中位置搜索的文本变化监听
public class PublishLocationSearchTextWatcher implements TextWatcher {

    public final PublishLocationActivity activity;

    public PublishLocationSearchTextWatcher(PublishLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String keyword = editable.toString().trim();
        activity.adapter.keyword = keyword;
        activity.isNewSearch = true;
        // Blank text clears the list and hides the clear icon without searching; other text shows
        // the icon and searches for that keyword. isNewSearch is set in both cases before any
        // search runs.
        if (keyword.isEmpty()) {
            activity.ivClear.setVisibility(View.INVISIBLE);
            activity.adapter.clearItem();
        } else {
            activity.ivClear.setVisibility(View.VISIBLE);
            activity.searchPoi(keyword);
        }
    }
}
