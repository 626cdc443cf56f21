/*
 * Tracks RegionNoticeActivity's search field. It shows or hides the clear icon, refreshes the list
 * when the text empties, and copies the trimmed text into adapter.searchKey.
 */
package app.home.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.base.SimpleTextWatcher;
import com.ralnorio.shengchat.component.activity.home.RegionNoticeActivity;

public class RegionNoticeSearchWatcher extends SimpleTextWatcher {


    public final RegionNoticeActivity activity;

    public RegionNoticeSearchWatcher(RegionNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE keeps the icon's space in the layout. autoRefresh() runs only once the text is empty.
        if (TextUtils.isEmpty(s.toString())) {
            activity.mIvClearSearchKey.setVisibility(View.INVISIBLE);
            activity.mSmartRefresh.autoRefresh();
        } else {
            activity.mIvClearSearchKey.setVisibility(View.VISIBLE);
        }
        // Set on every change, after any autoRefresh() call above. The text is trimmed, so " park
        // " becomes "park" and an empty field gives "".
        activity.adapter.searchKey = s.toString().trim();

    }
}
