/*
 * Keeps the clear-search icon of GroupSelfListActivity in step with the search field. Emptying the
 * field also reloads the list through mSmartRefresh.autoRefresh().
 */
package app.home.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.base.SimpleTextWatcher;
import com.ralnorio.shengchat.component.activity.home.GroupSelfListActivity;

public class GroupSelfSearchWatcher extends SimpleTextWatcher {


    public final GroupSelfListActivity activity;

    public GroupSelfSearchWatcher(GroupSelfListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the layout steady. autoRefresh() is called only on empty text.
        if (TextUtils.isEmpty(s.toString())) {
            activity.mIvClearSearchKey.setVisibility(View.INVISIBLE);
            activity.mSmartRefresh.autoRefresh();
        } else {
            // Any non-empty text, even spaces only, shows the icon and starts no refresh.
            activity.mIvClearSearchKey.setVisibility(View.VISIBLE);
        }
    }
}
