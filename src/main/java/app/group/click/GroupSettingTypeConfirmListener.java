/*
 * Submits the group type chosen on the type settings screen. It shows a centred loading popup that
 * back presses and outside touches cannot close. It then asks the presenter to update the setting.
 * isConfirmed 1 sends "on" and any other value sends "off". The type is taken from mGroupTypes at
 * the adapter's selectedPosition, so that index must be in range.
 */
package app.group.click;

import android.view.View;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSettingTypeActivity;
import com.sdk.work.listener.NoDoubleClickListener;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import app.group.view.GroupSettingPresenter;

public class GroupSettingTypeConfirmListener extends NoDoubleClickListener {
    private final GroupSettingTypeActivity activity;

    public GroupSettingTypeConfirmListener(GroupSettingTypeActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        // The popup is built once and stored on the activity, and later clicks show the stored
        // instance again.
        if (activity.loadingPopup == null) {
            PopupInfo config = new PopupInfo();
            config.isDismissOnBackPressed = false;
            config.isDismissOnTouchOutside = false;
            config.popupType = PopupType.Center;
            LoadingPopupView view = new LoadingPopupView(activity, R.layout.pop_layout_loading);
            view.setTitle("设置中...");
            view.popupInfo = config;
            view.show();
            activity.loadingPopup = view;
        } else {
            activity.loadingPopup.show();
        }
        ((GroupSettingPresenter) activity.getPresenter()).updateGroupSetting(activity.groupId,
                activity.isConfirmed == 1 ? "on" : "off",
                activity.mGroupTypes[activity.adapter.selectedPosition],
                null);
    }
}
