/*
 * Defines the settings screen's view contract: showing loaded settings, plus success and error
 * callbacks for loading, toggling and resetting, each fed by one of the Settings observers.
 */
package app.ui.presenter;

import com.ralnorio.shengchat.network.modle.bean.user.BeanSettingInfo;
import com.sdk.work.presenter.BasePresenter;

public class SettingsPresenter extends BasePresenter<SettingsPresenter.SettingsView> {
    public SettingsPresenter(SettingsView settingsView) {
        super(settingsView);
    }

    /**
     * The toggle and reset callbacks match ActionPresenter.ActionView's in name and signature, but
     * the two interfaces are unrelated types.
     */
    public interface SettingsView {
        void showSettings(BeanSettingInfo beanSettings);

        void onSettingsError(int error_code, String ui_message);

        void onToggleError(int error_code, String ui_message);

        void onToggleSuccess();

        void onResetError(int error_code, String ui_message);

        void onResetSuccess();
    }
}
