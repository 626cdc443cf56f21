/*
 * Requests an SMS code for the phone number typed on BindMobileActivity. The number is first saved
 * in activity.phone. It is then sent in a BodyGetSmsCode to AccountApi, with an SmsCodeObserver
 * built from the presenter and its context.
 */
package app.login;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.component.activity.login.BindMobileActivity;
import com.ralnorio.shengchat.network.modle.bean.login.BodyGetSmsCode;
import com.sdk.work.listener.NoDoubleClickListener;

import app.network.NetworkClient;
import app.network.api.AccountApi;
import app.presenter.profile.SmsCodeObserver;
import app.presenter.profile.SmsCodePresenter;

public class SendSmsCodeClickListener extends NoDoubleClickListener {

    public final BindMobileActivity activity;

    public SendSmsCodeClickListener(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The number is stored even when no request follows, so activity.phone always holds the
        // last value submitted.
        activity.phone = activity.mEtPhone.getText().toString();
        // 发送验证码请求
        final SmsCodePresenter presenter = (SmsCodePresenter) activity.getPresenter();
        final String phone = activity.phone;
        Context context = presenter.getContext();
        // A null context from the presenter drops the request without any message to the user.
        if (context != null) {
            BodyGetSmsCode body = new BodyGetSmsCode();
            body.setMobile(phone);
            NetworkClient.subscribeOnMain(
                    NetworkClient.createService(AccountApi.class).requestSmsCode(body),
                    new SmsCodeObserver(presenter, context));
        }
    }
}
