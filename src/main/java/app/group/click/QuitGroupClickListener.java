/*
 * Shows the quit-group confirmation popup and tells it whether the user is the owner. Confirming
 * runs the activity's transferAndQuit. Back press or an outside touch dismisses the popup.
 */
package app.group.click;

import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.ralnorio.shengchat.component.activity.group_v2.GroupInfoActivity;
import com.ralnorio.shengchat.component.widget.popup.BottomQuitGroupChatPop;
import com.sdk.work.listener.NoDoubleClickListener;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class QuitGroupClickListener extends NoDoubleClickListener {
    private final GroupInfoActivity activity;

    public QuitGroupClickListener(GroupInfoActivity activity) {this.activity = activity;}

    @Override
    public void onNoDoubleClick(View v) {
        if (activity.groupInfo == null) {
            return;
        }
        final BottomQuitGroupChatPop pop = new BottomQuitGroupChatPop(activity, activity.groupInfo.getIs_owner() == 1);
        pop.setOkClickListener(ok -> GroupInfoActivity.transferAndQuit(activity));
        PopupInfo config = new PopupInfo();
        config.isDismissOnBackPressed = true;
        config.isDismissOnTouchOutside = true;
        // The cast to Object lets the instanceof test compile whatever type BottomQuitGroupChatPop
        // has. A centre popup gets the Center type and anything else gets Bottom.
        if ((Object) pop instanceof CenterPopupView) {
            config.popupType = PopupType.Center;
        } else {
            config.popupType = PopupType.Bottom;
        }
        pop.popupInfo = config;
        pop.show();
    }
}
