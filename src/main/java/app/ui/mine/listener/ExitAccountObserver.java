package app.ui.mine.listener;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.mine.SettingV2Activity;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;
import com.tencent.imsdk.v2.V2TIMManager;

import app.callbacks.UserSessionManager;
import app.websocket.WebSocketManager;

/**
 * The end of "exit account": once the server has dropped this device's push binding (a request
 * that still needs the login token), the token, uid and cached user are cleared, IM is logged out,
 * the push channel is closed and the settings screen closes. A failed request ends the same way.
 */
public class ExitAccountObserver extends BaseObserver<Object> {
    public final SettingV2Activity activity;

    public ExitAccountObserver(SettingV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onBusinessSuccess(Object data) {
        exit();
    }

    @Override
    public void onBusinessError(BaseEntry<Object> entry) {
        exit();
    }

    private void exit() {
        App.instance.setLoginToken("");
        App.instance.setLoginUid("");
        UserSessionManager.getInstance().saveUser(null);
        V2TIMManager.getInstance().logout(null);
        WebSocketManager.getInstance().disconnect();
        activity.finish();
    }
}
