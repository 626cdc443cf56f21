/*
 * Runs the phone-number screen that either signs in with an SMS code or, when started with type 1,
 * binds a phone number to the OAuth token passed in the intent. Button clicks go through onClick
 * to LoginPresenter, and the presenter answers through the LoginView callbacks, which share the
 * loadingPopup that onClick opens. A successful login or bind goes through handleLoginResult,
 * which stores the session on App.instance, announces it and sends the user on to profile setup or
 * the main screen. After a code is sent, CountdownHandler ticks the code button down once a second
 * using the shared countdownSeconds field.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.impl.LoadingPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.ZpPhoneEditText;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.event.EventLoginSuccess;
import com.sdk.work.utils.cache.PrefHelper;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import app.callbacks.UserSessionManager;
import app.login.PasswordTextWatcher;
import app.login.PhoneTextWatcher;
import app.presenter.profile.LoginPresenter;
import app.websocket.WebSocketManager;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

public class PhoneLoginActivity extends BaseRecycleActivity implements LoginPresenter.LoginView {
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.et_phone)
    public ZpPhoneEditText mEtPhone;
    @BindView(R.id.et_pwd)
    public EditText mEtPwd;
    @BindView(R.id.tv_code)
    public TextView mTvCode;
    @BindView(R.id.tv_login_tip)
    public TextView mTvLoginTip;
    @BindView(R.id.tv_quick_login)
    public TextView mTvLogin;
    @BindView(R.id.iv_clear_search_result)
    public ImageView iv_clear_search_result;

    /**
     * Most recent popup from showLoading; it stays null until the first login or bind request, and
     * the error callbacks and handleLoginResult dismiss it.
     */
    public LoadingPopupView loadingPopup;
    /**
     * 1 selects phone binding; every other value, including the default 0 when the extra is
     * absent, selects code login.
     */
    public int loginType = 0;
    public String oauthToken = "";
    public final CountdownHandler handler = new CountdownHandler(this);

    public static void start(Context from, int type) {
        Intent intent = new Intent(from, PhoneLoginActivity.class);
        intent.putExtra("type", type);
        from.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        setViceStatusBar();
        // The second start overload also supplies oauth_token; the first leaves it out, so
        // getStringExtra returns null and oauthToken becomes null here.
        loginType = getIntent().getIntExtra("type", 0);
        oauthToken = getIntent().getStringExtra("oauth_token");
        if (loginType == 1) {
            // 绑定手机号
            mTvLoginTip.setText("绑定手机号");
        } else {
            // 快捷登录
            mTvLoginTip.setText("手机号登录");
        }
        mEtPhone.addTextChangedListener(new PhoneTextWatcher(this));
        mEtPwd.addTextChangedListener(new PasswordTextWatcher(this));
    }

    public static void start(Context from, int type, String token) {
        Intent intent = new Intent(from, PhoneLoginActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("oauth_token", token);
        from.startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_quick_login, R.id.iv_clear_search_result})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                // 获取验证码 验证手机号
                String phone = getPhone();
                // getPhone strips spaces, so "123 4567 8901" counts as 11 characters; any other
                // length makes the click do nothing, with no message shown.
                if (phone.length() == 11) {
                    ((LoginPresenter) getPresenter()).sendSmsCode(phone);
                }
                break;
            case R.id.tv_quick_login:
                if (loginType == 1) {
                    // 绑定手机号
                    if (getPhone().length() == 11) {
                        ((LoginPresenter) getPresenter()).bindPhone(getPhone(), mEtPwd.getText().toString(), oauthToken);
                        // Opened after the request is issued and made non-cancellable, so back
                        // presses and outside touches cannot close it; the presenter callbacks
                        // dismiss it.
                        showLoading(false);
                    }
                } else {
                    // 登录
                    if (getPhone().length() == 11) {
                        ((LoginPresenter) getPresenter()).loginWithCode(getPhone(), mEtPwd.getText().toString().trim());
                        showLoading(false);
                    }
                }
                break;
            case R.id.iv_clear_search_result:
                mEtPhone.setText("");
                break;
        }
    }

    /**
     * Creates a fresh centered popup on every call and replaces loadingPopup without dismissing
     * any earlier one; isCancel controls both back-press and outside-touch dismissal.
     */
    public void showLoading(boolean isCancel) {
        PopupInfo config = new PopupInfo();
        config.isDismissOnBackPressed = isCancel;
        config.isDismissOnTouchOutside = isCancel;
        config.popupType = PopupType.Center;
        LoadingPopupView loadingPopupView = new LoadingPopupView(this, 0);
        loadingPopupView.setTitle("正在加载中");
        loadingPopupView.popupInfo = config;
        loadingPopupView.show();

        loadingPopup = loadingPopupView;
    }

    @Override
    public Object createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onLoginSuccess(BeanLogin beanLogin) {
        handleLoginResult(beanLogin);
    }

    @Override
    public void onLoginError(int code, String msg) {
        loadingPopup.dismiss();
    }

    @Override
    public void onBindSuccess(BeanLogin beanLogin) {
        handleLoginResult(beanLogin);
    }

    @Override
    public void onBindError(int code, String msg) {
        loadingPopup.dismiss();
    }

    @Override
    public void getSmsCodeSuccess() {
        // Clearing queued ticks first keeps a second success from starting a parallel chain that
        // would decrement countdownSeconds twice per second. The first tick runs at once, so the
        // button shows 59 immediately.
        handler.removeMessages(1000);
        handler.sendEmptyMessage(1000);
        app.common.util.CommonUtils.focusAndShowKeyboard(mEtPwd);
        mEtPwd.setText("");
    }

    /**
     * The push token is registered even when beanLogin is null, and then nothing else happens, so
     * the popup and this screen stay. Otherwise the token is stored before EventLoginSuccess is
     * posted and the uid after it. Status "U000005" goes to nickname setup; any other status
     * refreshes the user and starts MainActivity as a new task.
     */
    public final void handleLoginResult(BeanLogin beanLogin) {
        ((LoginPresenter) getPresenter()).registerPushToken(PrefHelper.getString("pref_push_token_key"));
        if (beanLogin != null) {
            App.instance.setLoginToken(beanLogin.getAccess_token());
            EventBus.getDefault().post(new EventLoginSuccess());
            App.instance.setLoginUid(beanLogin.getId());
            WebSocketManager.getInstance().sendAuthentication();
            if (TextUtils.equals("U000005", beanLogin.getStatus())) {
                SettingNickNameV3FaceUrlActivity.start(this);
            } else {
                UserSessionManager.getInstance().refreshUser();
                MainActivity.startNewTask(this);
            }
            loadingPopup.dismiss();
            finish();
        }
    }

    @Override
    public void onWechatLoginSuccess(BeanLogin beanLogin) {
    }

    @Override
    public void onWechatLoginError(int code, String msg) {
    }

    @Override
    public void onSmsError(int code, String msg) {
    }

    /**
     * Removes only space characters; any other separator stays and makes the 11-character checks
     * in onClick fail.
     */
    public final String getPhone() {
        String phone = mEtPhone.getText().toString();
        phone = phone.replace(" ", "");
        return phone;
    }

    /**
     * Shared between the activity and CountdownHandler: 60 at rest, counted down by each tick and
     * reset to 60 when it reaches 0.
     */
    public int countdownSeconds = 60;

    /**
     * Holds the activity weakly, so a delayed tick still queued after the activity is gone finds
     * null and does nothing instead of keeping it alive.
     */
    public static class CountdownHandler extends Handler {
        public final WeakReference<PhoneLoginActivity> activityRef;

        public CountdownHandler(PhoneLoginActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Trace from 60: the first tick shows 59 and schedules the next one a second later;
            // the 59th tick shows 1; the 60th reaches 0, resets to 60 and shows the get-again
            // text, so the countdown lasts 59 seconds after the first tick.
            if (msg.what == 1000) {
                PhoneLoginActivity activity = activityRef.get();
                if (activity != null) {
                    activity.countdownSeconds--;
                    if (activity.countdownSeconds > 0) {
                        activity.mTvCode.setText(
                                activity.getString(R.string.activity_change_phone_time_second,
                                        activity.countdownSeconds));
                        activity.handler.removeMessages(1000);
                        // 每秒执行一次
                        activity.handler.sendEmptyMessageDelayed(1000, 1000);
                    } else {
                        activity.countdownSeconds = 60;
                        activity.handler.removeMessages(1000);
                        activity.mTvCode.setText(
                                activity.getString(R.string.activity_change_phone_get_code_again));
                    }
                }
            }
        }
    }
}
