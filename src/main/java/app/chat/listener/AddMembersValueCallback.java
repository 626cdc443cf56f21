/*
 * Handles the IM SDK's answer to adding members to a group from SelectAtUserInfoActivity. On error
 * it logs the SDK code and description, toasts the description and calls the activity's static
 * hideProgress. On success it calls hideProgress, toasts a confirmation and finishes the activity
 * with RESULT_OK and an empty Intent, so no data goes back to the caller.
 */
package app.chat.listener;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.ralnorio.shengchat.component.activity.chat.SelectAtUserInfoActivity;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class AddMembersValueCallback implements V2TIMValueCallback {
    public final SelectAtUserInfoActivity activity;

    public AddMembersValueCallback(SelectAtUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
        Log.e("TAG", "addGroupMembers failed, code: " + code + "|desc: " + desc);
        ToastUtils.show(desc);
        SelectAtUserInfoActivity.hideProgress(activity);
    }

    @Override
    public void onSuccess(Object data) {
        List<V2TIMGroupMemberOperationResult> groupInfoResult = (List<V2TIMGroupMemberOperationResult>) data;
        SelectAtUserInfoActivity.hideProgress(activity);
        ToastUtils.show("添加成功");
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
