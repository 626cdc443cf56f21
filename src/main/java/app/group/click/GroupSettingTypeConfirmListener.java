package app.group.click;

import android.view.View;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.group_v2.GroupSettingTypeActivity;
import com.sdk.work.adapter.NoDoubleClickListener;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import app.group.view.GroupSettingPresenter;

/**
 * Shows a loading popup and submits the chosen group type.
 */
public class GroupSettingTypeConfirmListener extends NoDoubleClickListener {
    private final GroupSettingTypeActivity activity;

    public GroupSettingTypeConfirmListener(GroupSettingTypeActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        // The popup is built once and kept on the activity. Later clicks reuse it.
        if (activity.loadingPopup == null) {
            PopupInfo config = new PopupInfo();
            config.b = false;
            config.c = false;
            config.a = PopupType.Center;
            LoadingPopupView view = new LoadingPopupView(activity, R.layout.pop_layout_loading);
            view.y = "设置中...";
            view.n();
            view.a_4 = config;
            view.l();
            activity.loadingPopup = view;
        } else {
            activity.loadingPopup.l();
        }
        ((GroupSettingPresenter) activity.getPresenter()).updateGroupSetting(activity.groupId,
                activity.isConfirmed == 1 ? "on" : "off",
                activity.mGroupTypes[activity.adapter.selectedIndex],
                null);
    }
}
