/*
 * Login screen offering SMS-code and WeChat sign-in, with LoginPresenter making the requests and
 * calling back through LoginView. SMS flow: tv_get_code asks for a code for an 11-character phone,
 * success starts a countdown driven by CountdownHandler, and LoginSubmitClick submits. WeChat
 * flow: a stored code is reused; otherwise authorization is started and its result arrives as a
 * sticky EventWechatLogin. After login the user either finishes here or goes through follow-up
 * screens (mobile binding, then the nickname chain), whose RESULT_OK comes back to
 * onActivityResult and closes this screen.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.event.EventLoginSuccess;
import com.ralnorio.shengchat.network.modle.event.EventWechatLogin;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.toast.ToastUtils;

import app.callbacks.UserSessionManager;
import app.login.LoginSubmitClick;
import app.chat.core.component.activity.login.ClearIconTextWatcher;
import app.share.AppPreferences;
import app.presenter.profile.LoginPresenter;
import app.util.PrefsHelper;
import app.websocket.WebSocketManager;

import app.common.util.CommonUtils;

import com.jaeger.library.StatusBarUtil;
import app.helper.ActivityHelper;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseRecycleActivity<LoginPresenter> implements LoginPresenter.LoginView
{

    @BindView(R.id.tv_get_code)
    public TextView                      mTvGetCode;
    @BindView(R.id.tv_login)
    public TextView                      mTvLogin;
    @BindView(R.id.tv_code_timer)
    public TextView                      mTvCodeTimer;
    @BindView(R.id.iv_clear_phone)
    public ImageView                     mIvClearPhone;
    @BindView(R.id.iv_clear_code)
    public ImageView                     mIvClearCode;

    @BindView(R.id.cb_agreement)
    public CheckBox       mCbAgreement;

    @BindView(R.id.et_phone)
    public EditText                      mEtPhone;
    @BindView(R.id.et_code)
    public EditText                      mEtCode;
    /**
     * Holds this activity only weakly; onDestroy drops any messages it still has queued.
     */
    public CountdownHandler      countdownHandler = new CountdownHandler(this);
    /**
     * 短信验证码倒计时剩余秒数
     */
    public int countdownSeconds   = 60;

    /**
     * Login needs an 11-character phone and a 4-character trimmed code, while getting a code needs
     * only the phone: 11 phone characters with a 3-character code enable tv_get_code but not
     * tv_login.
     */
    public static void updateButtonStates(LoginActivity activity)
    {
        boolean phoneValid = activity.getPhone().length() == 11;
        boolean codeValid = activity.mEtCode.getText().toString().trim().length() == 4;
        activity.mTvLogin.setEnabled(phoneValid && codeValid);
        activity.mTvGetCode.setEnabled(phoneValid);
    }

    /**
     * The stored code is cleared before loginWithWechat is retried, so with no usable code the
     * retry falls through to a fresh WeChat authorization.
     */
    @Override
    public void onWechatLoginError(int code, String msg)
    {
        AppPreferences.saveWechatLoginCode("");
        loginWithWechat();
    }

    @Override
    public void onLoginSuccess(BeanLogin login)
    {
        if (login != null)
        {
            // The status string is compared as-is; any other status is treated as a finished
            // login.
            if (TextUtils.equals("U000005", login.getStatus()))
            {
                //该状态下先进入昵称设置流程
                App.instance.pendingToken = login.getAccess_token();
                // The access token is parked in App.instance.pendingToken instead of being set as
                // the login token, and request 1000 brings the chain's RESULT_OK back to
                // onActivityResult.
                Intent intent = ChangeNickNameActivity.createIntent(this, login, false);
                startActivityForResult(intent, 1000);
            }
            else
            {
                UserSessionManager.getInstance().refreshUser();
                App.instance.setLoginToken(login.getAccess_token());
                clearSession();
                finish();
            }
            // Runs in both branches: neither finish() nor starting an activity returns from this
            // method, so the event is posted and the user id saved either way.
            EventBus.getDefault().post(new EventLoginSuccess());
            App.instance.setLoginUid(login.getId());//保存用户Id
        }

    }

    @Override
    public void onWechatLoginSuccess(BeanLogin login)
    {
        if (login != null)
        {
            // With a mobile number already attached the login is complete; otherwise
            // BindMobileActivity receives the oauth token, and onActivityResult handles request
            // 1001.
            if (login.isMobile_added())
            {
                App.instance.setLoginToken(login.getAccess_token());
                finish();
            }
            else
            {
                Intent intent = BindMobileActivity.newIntent(this, login.getOauth_token());
                startActivityForResult(intent, 1001);
            }
        }
    }

    @Override
    public void getSmsCodeSuccess()
    {
        mTvCodeTimer.setVisibility(View.VISIBLE);
        mTvGetCode.setVisibility(View.GONE);
        // Clearing queued ticks first keeps a repeated request from running two countdowns at
        // once; the first tick runs immediately, so from 60 the timer first shows 59.
        countdownHandler.removeMessages(1000);
        countdownHandler.sendEmptyMessage(1000);
        CommonUtils.focusAndShowKeyboard(mEtCode);
        mEtCode.setText("");
    }

    @Override
    public LoginPresenter createPresenter()
    {
        return new LoginPresenter(this);
    }

    @Override
    public boolean usesStatusBar()
    {
        return false;
    }

    public final String getPhone()
    {
        return ActivityHelper.getText(mEtPhone);
    }

    public final void loginWithWechat()
    {
        // A non-empty stored code goes straight to the presenter; otherwise
        // CommonUtils.sendWeChatLogin starts authorization, and its result returns through
        // onEventWechatLoginResult.
        String code = PrefsHelper.getString(App.getContext(), "wechat_login_code_v2", "");
        if (!TextUtils.isEmpty(code))
        {
            LoginPresenter presenter = getPresenter();
            presenter.loginWithWechat(code);
        }
        else
        {
            CommonUtils.sendWeChatLogin();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK continues; a cancelled follow-up screen leaves the user on this login
        // screen.
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }
        // 1000 is the nickname chain started from onLoginSuccess or from the branch below; its
        // RESULT_OK means setup is done.
        if (requestCode == 1000)
        {
            clearSession();
            UserSessionManager.getInstance().refreshUser();
            finish();
        }
        else if (1001 == requestCode)
        {
            // BindMobileActivity may return a login bean under intent_status; when it is absent or
            // has another status, the login is treated as finished.
            BeanLogin login = null;
            if (data != null)
            {
                login = data.getParcelableExtra("intent_status");
            }
            if (login != null && TextUtils.equals("U000005", login.getStatus()))
            {
                App.instance.pendingToken = login.getAccess_token();
                Intent intent = ChangeNickNameActivity.createIntent(this, login, false);
                startActivityForResult(intent, 1000);
            }
            else
            {
                clearSession();
                UserSessionManager.getInstance().refreshUser();
                finish();
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucent(this, 0);
        StatusBarUtil.setLightMode(this);
        setContentView(R.layout.activity_chat_login);
        mEtPhone.addTextChangedListener(new ClearIconTextWatcher(this, mIvClearPhone));
        mEtCode.addTextChangedListener(new ClearIconTextWatcher(this, mIvClearCode));
        // Posted on the view, so focusing the phone field and raising the keyboard run on the main
        // thread 300 ms after creation.
        mEtPhone.postDelayed(() -> CommonUtils.focusAndShowKeyboard(mEtPhone), 300L);
        mTvLogin.setOnClickListener(new LoginSubmitClick(this));
    }

    @Override
    public void onDestroy()
    {
        // Dropping every queued tick stops the handler touching views of a destroyed activity, and
        // emptying pendingToken leaves no token behind from an unfinished setup flow.
        countdownHandler.removeCallbacksAndMessages(null);
        App.instance.pendingToken = "";
        super.onDestroy();
    }

    /**
     * Sticky delivery means a result posted before this activity registered still arrives, on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventWechatLoginResult(EventWechatLogin eventWechatLogin)
    {
        if (eventWechatLogin != null)
        {
            //消费掉这个事件， 停止一直订阅这个事件
            EventHelper.removeStickyEvent(eventWechatLogin);
            // Error code 0 with a non-empty code saves the code for reuse and logs in; -2 ends
            // silently, and any other case, including 0 with an empty code, shows a toast.
            if (eventWechatLogin.getErrorCode() == 0 && !TextUtils.isEmpty(eventWechatLogin.getCode()))
            {
                AppPreferences.saveWechatLoginCode(eventWechatLogin.getCode());
                LoginPresenter presenter = getPresenter();
                presenter.loginWithWechat(eventWechatLogin.getCode());
            }
            else if (-2 != eventWechatLogin.getErrorCode())
            {
                ToastUtils.show("授权失败");
            }
        }
    }

    @OnClick({ R.id.iv_close, R.id.iv_clear_phone, R.id.iv_clear_code, R.id.tv_get_code, R.id.tv_login_wx_mode })
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_clear_phone:
                mEtPhone.setText("");
                break;
            case R.id.iv_clear_code:
                mEtCode.setText("");
                break;
            case R.id.tv_get_code:
                final String phone = getPhone();
                // A phone of any other length sends no request.
                if (phone.length() == 11)
                {
                    final LoginPresenter presenter = getPresenter();
                    presenter.sendSmsCode(phone);
                }
                break;
            case R.id.tv_login_wx_mode:
                // WeChat login needs the agreement box checked; otherwise a centered toast is
                // shown instead.
                if (mCbAgreement.isChecked())
                {
                    loginWithWechat();
                }
                else
                {
                    UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView(getString(R.string.text_agreement_trip)));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Closes the WebSocket connection; every path that finishes a login here calls it.
     */
    public void clearSession()
    {
        WebSocketManager.getInstance().disconnect();
    }

    @Override
    public void onBindSuccess(BeanLogin login)
    {

    }

    @Override
    public void onBindError(int code, String msg)
    {

    }

    @Override
    public void onLoginError(int code, String msg)
    {

    }

    @Override
    public void onSmsError(int code, String msg)
    {

    }

    /**
     * Ticks the SMS countdown on message 1000, once per second. With countdownSeconds at 60, the
     * first tick shows 59 and reschedules. The tick that brings it to 0 resets it to 60, hides the
     * timer and shows tv_get_code again with its retry text.
     */
    public static class CountdownHandler extends Handler
    {
        public final WeakReference<LoginActivity> activityRef;

        public CountdownHandler(LoginActivity activity)
        {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 1000:
                    // If the activity has already been collected, the tick is dropped and nothing
                    // reschedules.
                    LoginActivity activity = activityRef.get();
                    if (activity != null)
                    {
                        activity.countdownSeconds--;
                        if (activity.countdownSeconds > 0)
                        {
                            activity.mTvCodeTimer.setText(activity.getString(R.string.activity_change_phone_time_second, activity.countdownSeconds));
                            // Removing before re-sending keeps only one tick queued.
                            activity.countdownHandler.removeMessages(msg.what);
                            activity.countdownHandler.sendEmptyMessageDelayed(msg.what, 1000);
                        }
                        else
                        {
                            activity.countdownSeconds = 60;
                            activity.countdownHandler.removeMessages(msg.what);
                            activity.mTvCodeTimer.setVisibility(View.GONE);
                            activity.mTvGetCode.setVisibility(View.VISIBLE);
                            activity.mTvGetCode.setText(activity.getString(R.string.activity_change_phone_get_code_again));
                        }
                    }
                    break;

            }
        }
    }

    /**
     * Opens LoginActivityV3 rather than this class.
     */
    public static void openLoginV3(Context context)
    {
        ActivityHelper.startActivity(context, LoginActivityV3.class);
    }
}
