/*
 * Close action for the group settings screen: it hides the soft keyboard for both the group name
 * field and the introduction field, since either may hold focus. It then finishes the activity.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class GroupInfoSettingCloseListener extends NoDoubleClickListener {

    private final GroupInfoSettingActivity activity;

    public GroupInfoSettingCloseListener(GroupInfoSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        CommonUtils.hideKeyboard(activity, activity.mEtGroupName);
        CommonUtils.hideKeyboard(activity, activity.mEtGroupProfiles);
        activity.finish();
    }
}
