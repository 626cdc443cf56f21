/*
 * Join-approval switch on the limit settings screen. It first shows a loading popup that cannot be
 * dismissed by the user. It then asks the presenter to save the group setting with the join mode
 * flipped from its current value.
 */
package app.group.click;

import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoSettingLimitActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import app.group.view.GroupSettingPresenter;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class GroupJoinSwitchClickListener extends NoDoubleClickListener {

    public final GroupInfoSettingLimitActivity activity;

    public GroupJoinSwitchClickListener(GroupInfoSettingLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View view) {

        // The popup is built on the first click and kept in activity.loadingPopup; later clicks
        // show the same instance again.
        BasePopupView popupView = activity.loadingPopup;
        if (popupView==null){
            PopupInfo config = new PopupInfo();
            // Back presses and outside taps cannot close it, so it stays up until code dismisses
            // it.
            config.isDismissOnBackPressed = false;
            config.isDismissOnTouchOutside = false;
            config.popupType = PopupType.Center;
            LoadingPopupView loadingView = new LoadingPopupView(activity, R.layout.pop_layout_loading);
            loadingView.setTitle("正在修改...");
            loadingView.popupInfo = config;
            loadingView.show();
            activity.loadingPopup = loadingView;
        }else {
            popupView.show();
        }

        GroupSettingPresenter presenter = (GroupSettingPresenter) activity.getPresenter();
        // The mode sent is the opposite of the current one. For example, a groupIsConfirmed of 1
        // sends "off", and 0 or any other value sends "on".
        String joinMode = activity.groupIsConfirmed == 1? "off":"on";
        // isPrivate and the switch view are passed through unchanged with the new join mode.
        presenter.updateGroupSetting(
                activity.groupId,
                joinMode,
                activity.isPrivate,
                activity.mSwichJoinCheck
        );
    }
}
