/*
 * Puts the notice screen into edit mode. The right icon is swapped for the save button, the notice
 * field is enabled, and the field is focused with the keyboard shown.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingNoticeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.common.util.CommonUtils;

public class GroupNoticeEditClickListener extends NoDoubleClickListener {

    public final GroupInfoSettingNoticeActivity activity;

    public GroupNoticeEditClickListener(GroupInfoSettingNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        activity.mIvRight.setVisibility(View.GONE);
        activity.mTvCreate.setVisibility(View.VISIBLE);
        // Save starts disabled. GroupNoticeTextWatcher enables it once the text is non-empty and
        // differs from the original notice.
        activity.mTvCreate.setEnabled(false);
        activity.mEtNotice.setEnabled(true);
        CommonUtils.focusAndShowKeyboard(activity.mEtNotice);
    }

}
