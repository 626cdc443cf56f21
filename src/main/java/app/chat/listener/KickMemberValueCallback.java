/*
 * Handles the SDK's answer to removing group members. On error the description is toasted and
 * hideProgress is called, with no log entry. On success hideProgress runs, a confirmation is
 * toasted and the selection activity finishes with RESULT_OK and an empty Intent.
 */
package app.chat.listener;

import android.app.Activity;
import android.content.Intent;

import com.ralnorio.shengchat.component.activity.chat.SelectAtUserInfoActivity;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class KickMemberValueCallback implements V2TIMValueCallback {
    public final SelectAtUserInfoActivity activity;

    public KickMemberValueCallback(SelectAtUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        ToastUtils.show(desc);
        SelectAtUserInfoActivity.hideProgress(activity);
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMGroupMemberOperationResult> groupInfoResult = (List<V2TIMGroupMemberOperationResult>) data;
        SelectAtUserInfoActivity.hideProgress(activity);
        ToastUtils.show("移除成功");
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
