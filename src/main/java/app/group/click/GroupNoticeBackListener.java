/*
 * Back button on the notice editing screen. It hides the keyboard for the notice field, then
 * leaves the exit to the activity's confirmExit.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingNoticeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class GroupNoticeBackListener extends NoDoubleClickListener {

    public final GroupInfoSettingNoticeActivity activity;

    public GroupNoticeBackListener(GroupInfoSettingNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        CommonUtils.hideKeyboard(activity, activity.mEtNotice);
        // The listener does not finish the screen itself; confirmExit decides what happens next.
        activity.confirmExit();
    }

}
