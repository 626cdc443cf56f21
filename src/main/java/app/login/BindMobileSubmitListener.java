/*
 * Sends the bind-mobile request from BindMobileAuthCodeActivity. It reads the stored phone and
 * oauth token from the activity and the code typed into mEtCode, and packs them into a BodyLogin.
 * It then subscribes a LoginResultObserver, built on the activity's presenter, to the AccountApi
 * call.
 */
package app.login;

import android.view.View;

import com.ralnorio.shengchat.component.activity.login.BindMobileAuthCodeActivity;
import com.ralnorio.shengchat.network.modle.params.login.BodyLogin;
import com.sdk.work.listener.NoDoubleClickListener;

import app.network.NetworkClient;
import app.network.api.AccountApi;
import app.presenter.profile.LoginResultObserver;
import app.presenter.profile.LoginResultPresenter;

public class BindMobileSubmitListener extends NoDoubleClickListener {

    public final BindMobileAuthCodeActivity activity;

    public BindMobileSubmitListener(BindMobileAuthCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // 发送登录请求
        LoginResultPresenter presenter = (LoginResultPresenter) activity.getPresenter();
        String phone = activity.phone;
        // The code is sent exactly as typed; this method checks neither its length nor whether it
        // is empty.
        String code = activity.mEtCode.getText().toString();
        String oauthToken = activity.token;
        BodyLogin body = new BodyLogin();
        body.setMobile(phone);
        body.setCode(code);
        body.setOauth_token(oauthToken);
        NetworkClient.subscribeOnMain(
                NetworkClient.createService(AccountApi.class).bindMobile(body),
                new LoginResultObserver(presenter));
    }
}
