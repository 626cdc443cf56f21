/*
 * Sets the group's is_message setting through the GroupApi service from the group info screen. It
 * subscribes with NetworkClient.subscribeOnMain, and a SwitchObserver holding the presenter and
 * the switch receives the result. A click does nothing while groupInfo is null.
 */
package app.group.click;

import android.view.View;
import android.widget.Switch;

import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.ralnorio.shengchat.network.modle.params.BodyGroupSettingMessage;
import com.sdk.work.listener.NoDoubleClickListener;

import app.network.NetworkClient;
import app.network.api.GroupApi;
import app.group.view.GroupDetailPresenter;
import app.group.view.SwitchObserver;

public class OpenGroupSwitchListener extends NoDoubleClickListener {
    private final GroupInfoActivity activity;

    public OpenGroupSwitchListener(GroupInfoActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.groupInfo == null) {
            return;
        }
        GroupDetailPresenter presenter = (GroupDetailPresenter) activity.getPresenter();
        String groupId = activity.groupInfo.getId();
        // The body carries the opposite of the switch's checked state: checked sends "off" and
        // unchecked sends "on". The switch view itself is not changed here.
        String state = activity.mSwichOpenGroup.isChecked() ? "off" : "on";
        Switch switchView = activity.mSwichOpenGroup;
        BodyGroupSettingMessage body = new BodyGroupSettingMessage();
        body.setIs_message(state);
        NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).updateGroupSettingMessage(groupId, body), new SwitchObserver(presenter, switchView));
    }
}
