/*
 * Close button on the group creation screen.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupCreateActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class GroupCreateCloseClickListener extends NoDoubleClickListener {

    public final GroupCreateActivity activity;

    public GroupCreateCloseClickListener(GroupCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // Focus is cleared and the keyboard hidden on the keyword field before finish, so the soft
        // keyboard does not stay up once the screen closes.
        activity.mEtKeyword.clearFocus();
        CommonUtils.hideKeyboard(activity,activity.mEtKeyword);
        activity.finish();
    }
}
