/*
 * Close action for the friend selection screen: it clears focus from the keyword field and hides
 * its soft keyboard, then finishes the activity.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupSelectFriendActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class GroupSelectFriendCloseListener extends NoDoubleClickListener {

    private final GroupSelectFriendActivity activity;

    public GroupSelectFriendCloseListener(GroupSelectFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        activity.mEtKeyword.clearFocus();
        CommonUtils.hideKeyboard(activity, activity.mEtKeyword);
        activity.finish();
    }
}
