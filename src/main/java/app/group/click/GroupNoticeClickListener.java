package app.group.click;

import android.text.TextUtils;
import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingNoticeActivity;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * Opens the group notice screen and tells it whether the user may edit.
 */
public class GroupNoticeClickListener extends NoDoubleClickListener {
    private final GroupInfoActivity activity;

    public GroupNoticeClickListener(GroupInfoActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.groupInfo == null) {
            return;
        }
        // Editing is allowed when either the admin flag or the owner flag equals 1.
        final boolean editAbility = activity.groupInfo.getIs_admin() == 1 || activity.groupInfo.getIs_owner() == 1;
        // Example: a plain member with a null or empty notice gets only a toast and the screen
        // does not open. If any notice text exists, the screen opens with editAbility false. An
        // admin or owner always gets through.
        if (TextUtils.isEmpty(activity.groupInfo.getNotice()) &&
                !editAbility) {
            ToastUtil.toastLongMessage("暂无公告");
            return;
        }
        GroupInfoSettingNoticeActivity.start(activity, activity.groupInfo.getId(),
                activity.groupInfo.getNotice(),
                editAbility);
    }
}
