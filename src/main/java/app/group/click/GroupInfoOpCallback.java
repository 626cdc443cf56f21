/*
 * Result callback for an IM SDK operation started from the group info screen. On error it shows
 * the SDK's description in a centred toast and closes the loading indicator. On success it goes on
 * to the activity's quitGroup step.
 */
package app.group.click;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.UtilsToast;
import com.tencent.imsdk.v2.V2TIMCallback;

public class GroupInfoOpCallback implements V2TIMCallback {
    private final GroupInfoActivity activity;

    public GroupInfoOpCallback(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView(desc));
        activity.dismissLoading();
    }

    @Override
    public void onSuccess() {
        GroupInfoActivity.quitGroup(activity);
    }
}
