package app.home.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.base.SimpleTextWatcher;
import com.ralnorio.shengchat.component.activity.home.GroupSystemListActivity;

/**
 * Toggles the clear icon and reloads the list once the keyword is cleared.
 */
public class GroupSystemListSearchWatcher extends SimpleTextWatcher {

    public final GroupSystemListActivity activity;

    public GroupSystemListSearchWatcher(GroupSystemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the layout steady. The list reloads only on empty text.
        if (TextUtils.isEmpty(s.toString())) {
            activity.mIvClearSearchKey.setVisibility(View.INVISIBLE);
            activity.mSmartRefresh.autoRefresh();
        } else {
            activity.mIvClearSearchKey.setVisibility(View.VISIBLE);
        }
    }
}
