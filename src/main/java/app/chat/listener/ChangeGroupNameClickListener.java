/*
 * Saves a new group name through the IM SDK when the bound view on ChangeGroupNameActivity is
 * clicked. Only the group ID and the name are set on the info object passed to setGroupInfo. On
 * success the activity finishes with RESULT_OK and the name under key_group_name. On error it
 * shows the SDK's message as a short toast and stays open.
 */
package app.chat.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.ralnorio.shengchat.component.activity.chat.ChangeGroupNameActivity;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;

public class ChangeGroupNameClickListener extends NoDoubleClickListener {
    public final ChangeGroupNameActivity activity;

    public ChangeGroupNameClickListener(ChangeGroupNameActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        V2TIMGroupInfo groupInfo = new V2TIMGroupInfo();
        groupInfo.setGroupID(activity.groupId);
        // The text is trimmed, so surrounding spaces are never saved; a blank field is still sent,
        // as an empty name.
        final String groupName = activity.etName.getText().toString().trim();
        groupInfo.setGroupName(groupName);
        V2TIMManager.getGroupManager().setGroupInfo(groupInfo, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Intent intent = new Intent();
                // The returned name is the one that was saved.
                intent.putExtra("key_group_name", groupName);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }

            @Override
            public void onError(int i, String s) {
                Toast.makeText(activity, s, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
