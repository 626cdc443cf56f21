package app.group.click;

import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.imsdk.v2.V2TIMManager;

import app.group.view.GroupDetailPresenter;
import app.group.view.SwitchStateCallback;

/**
 * Toggles whether the group's messages are received, using the IM SDK's setGroupReceiveMessageOpt.
 * The result goes to a SwitchStateCallback that holds the presenter and the switch view. A click
 * does nothing until groupInfo has loaded.
 */
public class GroupMsgSwitchListener extends NoDoubleClickListener {
    private final GroupInfoActivity activity;

    public GroupMsgSwitchListener(GroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.groupInfo == null) {
            return;
        }
        GroupDetailPresenter presenter = (GroupDetailPresenter) activity.getPresenter();
        String groupId = activity.groupInfo.getId();
        // The request asks for the opposite of the switch's current state. A checked switch gives
        // "off", which maps to option 0. An unchecked switch gives "on", which maps to option 1.
        String state = activity.mSwichMsgSetting.isChecked() ? "off" : "on";
        Switch switchView = activity.mSwichMsgSetting;
        int opt = TextUtils.equals("on", state) ? 1 : 0;
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, opt, new SwitchStateCallback(presenter, switchView));
    }
}
