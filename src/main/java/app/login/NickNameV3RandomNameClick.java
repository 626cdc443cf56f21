/*
 * Fetches a random nickname from the account API and delivers the result on the main thread to an
 * observer bound to the screen's profile edit presenter.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.SettingNickNameV3FaceUrlActivity;

import app.network.NetworkClient;
import app.network.api.AccountApi;
import app.presenter.profile.ProfileEditPresenter;
import app.presenter.profile.ProfileNameObserver;

public class NickNameV3RandomNameClick implements View.OnClickListener {
    public final SettingNickNameV3FaceUrlActivity activity;


    public NickNameV3RandomNameClick(SettingNickNameV3FaceUrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is a plain click listener rather than the no-double-click kind, so each tap sends
        // its own request.
        ProfileEditPresenter presenter = activity.getPresenter();
        // 请求随机昵称
        NetworkClient.subscribeOnMain(NetworkClient.createService(AccountApi.class).getRandomUserName(), new ProfileNameObserver(presenter));
    }
}
