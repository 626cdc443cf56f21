package app.home.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.base.SimpleTextWatcher;
import com.ralnorio.shengchat.component.activity.home.RegionAroundActivity;

/**
 * Mirrors the edit-box text into adapter.keyword and toggles the clear icon.
 */
public class RegionAroundSearchWatcher extends SimpleTextWatcher {


    public final RegionAroundActivity activity;

    public RegionAroundSearchWatcher(RegionAroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE keeps the icon's layout space, so the field does not shift. autoRefresh() runs only when
        // the text becomes empty.
        if (TextUtils.isEmpty(s.toString())) {
            activity.mIvClearSearchKey.setVisibility(View.INVISIBLE);
            activity.mSmartRefresh.autoRefresh();
        } else {
            activity.mIvClearSearchKey.setVisibility(View.VISIBLE);
        }
        // Trimmed, so "  abc " becomes "abc". Whitespace-only text still shows the icon but gives
        // an empty keyword.
        activity.adapter.keyword = s.toString().trim();

    }
}
