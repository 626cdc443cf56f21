package app.ui.mine.listener;

import com.ralnorio.shengchat.component.activity.mine.SettingV2Activity;

import app.base.LifecycleCallback;
import app.network.NetworkClient;
import app.network.api.WechatSecurityApi;
import app.ui.presenter.ActionPresenter;
import app.ui.presenter.ActionToggleObserver;

/**
 * Sends the WeChat unbind request when started and reports the result to the presenter.
 */
public class SettingActionCallback implements LifecycleCallback {

    public final SettingV2Activity activity;

    public SettingActionCallback(SettingV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        ActionPresenter presenter = activity.getPresenter();
        // A new request is sent on every onConfirm. onCancel does nothing, so a request already sent
        // is not cancelled here.
        NetworkClient.subscribeOnMain(NetworkClient.createService(WechatSecurityApi.class).unbindWechat(),
                new ActionToggleObserver(presenter, presenter.getContext()));
    }

    @Override
    public void onCancel() {

    }

}
