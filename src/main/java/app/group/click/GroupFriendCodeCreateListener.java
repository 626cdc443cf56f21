/*
 * Create button on the invite-code screen. It reads the chosen code count from selectedIndex. When
 * that count is nonzero, it sends a create-invitation-code request for the group, and
 * GroupCodesObserver reports the response to the screen's presenter.
 */
package app.group.click;

import android.view.View;

import com.ralnorio.shengchat.component.activity.group_v2.GroupFriendCodeActivity;
import com.ralnorio.shengchat.network.modle.params.BodyGroupCodeCreate;
import com.sdk.work.listener.NoDoubleClickListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.group.view.GroupCodesObserver;
import app.group.view.GroupCodesPresenter;
import app.network.NetworkClient;
import app.network.api.GroupApi;

public class GroupFriendCodeCreateListener extends NoDoubleClickListener {

    public final GroupFriendCodeActivity activity;

    public GroupFriendCodeCreateListener(GroupFriendCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The screen's presenter must be a GroupCodesPresenter, or this cast throws
        // ClassCastException.
        GroupCodesPresenter presenter = (GroupCodesPresenter) activity.getPresenter();
        String groupId = activity.groupId;
        int count = activity.selectedIndex;
        // A count of 0 means nothing has been picked yet, so a toast asks for a count and no
        // request is sent.
        if (count == 0){
            ToastUtil.toastLongMessage("请选择邀请码创建数量～");
        }else {
            BodyGroupCodeCreate create = new BodyGroupCodeCreate();
            create.setGroup_id(groupId);
            create.setNum(count);
            NetworkClient.subscribeOnMain(NetworkClient.createService(GroupApi.class).createInvitationCode(create), new GroupCodesObserver(presenter));
        }
    }
}
