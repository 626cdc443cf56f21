/*
 * Reacts to the IM layer's forced-offline event. If a login token is set, it clears the token.
 * When a current activity exists, it also shows a centered popup that back press and outside
 * touches cannot dismiss, and its confirm button calls CurrentActivity's onLoginClick.
 */
package app.callbacks;

import android.text.TextUtils;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.widget.popup.CommonCenterNotCancelPopup;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import app.share.CurrentActivity;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class ForceOfflineListener extends IMEventListener {
    public final App app;

    public ForceOfflineListener(App app) {
        this.app = app;
    }

    @Override
    public void onForceOffline() {
        super.onForceOffline();
        // The token is checked first, so a later forced-offline event, after the token is cleared,
        // shows no popup.
        if (!TextUtils.isEmpty(app.getLoginToken())) {
            app.setLoginToken("");
            CurrentActivity instance = CurrentActivity.getInstance();
            if (instance.getActivity() != null) {
                instance.getActivity();
                PopupInfo registerPopup = new PopupInfo();
                registerPopup.isDismissOnBackPressed = false;
                registerPopup.isDismissOnTouchOutside = false;
                CommonCenterNotCancelPopup popup = new CommonCenterNotCancelPopup(instance.getActivity(), "该账号已在其他设备登录，当前设备强制退出登录", "确定", instance::onLoginClick);
                popup.popupInfo = registerPopup;
                registerPopup.popupType = PopupType.Center;
                popup.show();
            }

        }
    }
}
