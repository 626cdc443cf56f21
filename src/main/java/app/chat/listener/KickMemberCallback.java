/*
 * Removes the selected members from the group after the user confirms. It makes the activity's
 * mActionPb view visible, collects the selected accounts and asks the SDK to kick them with an
 * empty reason. KickMemberValueCallback handles the answer, and cancel does nothing.
 */
package app.chat.listener;

import android.view.View;

import com.ralnorio.shengchat.component.activity.chat.SelectAtUserInfoActivity;
import com.tencent.imsdk.v2.V2TIMManager;

import app.base.LifecycleCallback;

import java.util.List;

public class KickMemberCallback implements LifecycleCallback {
    public final SelectAtUserInfoActivity activity;

    public KickMemberCallback(SelectAtUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.mActionPb.setVisibility(View.VISIBLE);
        List<String> accounts = activity.getSelectedAccounts();
        V2TIMManager.getGroupManager().kickGroupMember(activity.groupId,accounts,"", new KickMemberValueCallback(activity));
    }

    @Override
    public void onCancel() {

    }
}
