package app.ui.callback;

import com.ralnorio.shengchat.component.activity.user.SettingsActivity;

import app.base.LifecycleCallback;
import app.network.NetworkClient;
import app.network.api.WechatSecurityApi;
import app.ui.presenter.SettingsPresenter;
import app.ui.presenter.SettingsToggleObserver;

/**
 * Each onConfirm sends a new deleteWechatSecurity request; onCancel is empty, so this listener never
 * cancels a request already sent.
 */
public class SettingsWechatUnbindListener implements LifecycleCallback {

    public final SettingsActivity activity;

    public SettingsWechatUnbindListener(SettingsActivity activity) {
        this.activity = activity;
    }

	@Override
    public void onConfirm() {
        // Throws ClassCastException if the activity's presenter is not a SettingsPresenter.
        SettingsPresenter presenter = (SettingsPresenter) activity.getPresenter();
		NetworkClient.subscribeOnMain(NetworkClient.createService(WechatSecurityApi.class).deleteWechatSecurity(),
				new SettingsToggleObserver(presenter, presenter.getContext()));
	}

    @Override
    public void onCancel() {
    }
}
