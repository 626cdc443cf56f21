/*
 * Reruns the address search after every edit of the search box, starting again from the first page
 * of results.
 */
package app.dynamic.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;

//MapPoiChangeActivity离的地址输入搜索框输入监听
public class MapPoiChangeTextWatcher implements TextWatcher {
    public final MapPoiChangeActivity activity;

    public MapPoiChangeTextWatcher(MapPoiChangeActivity activity) {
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
        // The page index is reset before either search, so the new text's results start from page
        // 0.
        activity.pageIndex = 0;
        String s = editable.toString();
        // The text is not trimmed, so a single space counts as a keyword.
        if (!s.isEmpty()) {
            activity.ivClear.setVisibility(View.VISIBLE);
            activity.adapter.keyword = s;
            // A keyword search passes 0, 0 as coordinates, while empty text searches around the
            // map's current center; the adapter keyword follows the text, and the clear icon shows
            // only while there is text.
            activity.searchPoi(s, 0, 0);
        } else {
            activity.ivClear.setVisibility(View.INVISIBLE);
            activity.adapter.keyword = "";
            activity.searchPoi("", activity.centerLatLng.latitude, activity.centerLatLng.longitude);
        }
    }
}
