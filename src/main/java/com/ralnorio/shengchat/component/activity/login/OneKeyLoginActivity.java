/*
 * Screen that finishes an operator one-key login from values passed in the launching Intent.
 * onCreate reads the phoneCode and oldToken extras and shows oldToken in the phone-number view.
 * Once the agreement box is checked, the quick-login button sends both values to
 * LoginPresenter.loginWithOauth. The presenter answers through the LoginView callbacks, and only
 * onLoginSuccess acts on its answer.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.event.EventLoginSuccess;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.cache.PrefHelper;

import app.callbacks.UserSessionManager;
import app.presenter.profile.LoginPresenter;
import app.websocket.WebSocketManager;

import org.greenrobot.eventbus.EventBus;

public class OneKeyLoginActivity extends BaseRecycleActivity implements LoginPresenter.LoginView {

    @BindView(R.id.tv_quick_login)
    public TextView mTvQuickLogin;
    @BindView(R.id.cb_agreement)
    public CheckBox mCbAgreement;
    @BindView(R.id.tv_user_agreement)
    public TextView mTvUserAgreement;
    @BindView(R.id.tv_phone_num)
    public TextView mTvPhoneNum;
    /**
     * onCreate replaces both with getStringExtra, which returns null for a missing extra, so the
     * empty defaults do not survive a launch without these extras.
     */
    public String phoneCode = "";
    public String oldToken = "";


    @Override
    public Object createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_key_login);
        phoneCode = getIntent().getStringExtra("phoneCode");
        oldToken = getIntent().getStringExtra("oldToken");
        // oldToken, not phoneCode, is what fills tv_phone_num.
        mTvPhoneNum.setText(oldToken);
        mTvUserAgreement.setOnClickListener(v -> {
        });

        mTvQuickLogin.setOnClickListener(v -> {
            // An unchecked box shows the agreement toast in the centre and sends no request.
            if (!mCbAgreement.isChecked()) {
                UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView(getString(R.string.text_agreement_trip)));
                return;
            }

            ((LoginPresenter) getPresenter()).loginWithOauth(phoneCode, oldToken);
        });
    }

    /**
     * Same steps as LoginActivityV3.completeLogin, but status U000005 opens
     * SettingNickNameFaceUrlActivity. The push token is registered even when login is null.
     */
    @Override
    public void onLoginSuccess(BeanLogin login) {
        ((LoginPresenter) getPresenter()).registerPushToken(PrefHelper.getString("pref_push_token_key"));

        if (login != null) {
            // 登陆成功，保存access token
            App.instance.setLoginToken(login.getAccess_token());
            // 发出登录成功通知
            EventBus.getDefault().post(new EventLoginSuccess());

            // The uid is stored after EventLoginSuccess is posted, so subscribers that handle the
            // event on the posting thread run before the uid is set.
            App.instance.setLoginUid(login.getId());
            WebSocketManager.getInstance().sendAuthentication();
            if (TextUtils.equals("U000005", login.getStatus())) {
                SettingNickNameFaceUrlActivity.start((Context) this);
            } else {
                UserSessionManager.getInstance().refreshUser();
                MainActivity.startNewTask(this);
            }

            finish();
        }
    }

    @Override
    public void onLoginError(int code, String msg) {

    }

    @Override
    public void onWechatLoginSuccess(BeanLogin login) {

    }

    @Override
    public void onWechatLoginError(int code, String msg) {

    }

    @Override
    public void onSmsError(int code, String msg) {

    }

    @Override
    public void onBindSuccess(BeanLogin login) {

    }

    @Override
    public void onBindError(int code, String msg) {

    }

    @Override
    public void getSmsCodeSuccess() {

    }
}
