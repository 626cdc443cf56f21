/*
 * Save button for the group notice. It sends the group manager an update with only the group ID
 * and notification set. ImCallbackObserver reports the result to the screen's presenter.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingNoticeActivity;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;

import app.group.view.ImCallbackObserver;
import app.group.view.ImCallbackPresenter;

public class GroupNoticeSaveListener extends NoDoubleClickListener {

    public final GroupInfoSettingNoticeActivity activity;

    public GroupNoticeSaveListener(GroupInfoSettingNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The screen's presenter must be an ImCallbackPresenter, or this cast throws.
        ImCallbackPresenter presenter = (ImCallbackPresenter) activity.getPresenter();
        // The text is sent exactly as typed, without trimming. Empty or unchanged notices are kept
        // from being sent by the save button's disabled state.
        String notice = activity.mEtNotice.getText().toString();
        String groupId = activity.groupId;
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        info.setNotification(notice);
        V2TIMManager.getGroupManager().setGroupInfo(info, new ImCallbackObserver(presenter));
    }

}
