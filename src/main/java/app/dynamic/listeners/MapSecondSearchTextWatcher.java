/*
 * Keeps the search screen's clear icon and search button in step with the box. After trimming, any
 * text selects the search button and shows the clear icon, while empty text deselects the button
 * and hides the icon; no search is run here.
 */
package app.dynamic.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.MapSecondSearchActivity;

public class MapSecondSearchTextWatcher implements TextWatcher{

    public final MapSecondSearchActivity activity;

    public MapSecondSearchTextWatcher(MapSecondSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString().trim();
        // Because of trimming, a box holding only spaces counts as empty.
        if (text.isEmpty()) {
            activity.ivClear.setVisibility(View.INVISIBLE);
            activity.tvSearch.setSelected(false);
        } else {
            activity.tvSearch.setSelected(true);
            activity.ivClear.setVisibility(View.VISIBLE);
        }
    }
}
