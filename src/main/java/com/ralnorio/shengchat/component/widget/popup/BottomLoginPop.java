/*
 * Bottom popup that collects a phone number and an SMS code to log in or bind a phone, and can
 * also pass a WeChat authorization code on to login. onCreate looks up the views, attaches click
 * listeners built around this popup, and shapes the layout from loginModel, so setLoginModel and
 * setOauthToken have to be called before it runs. The external listeners reach private state
 * through the static accessors, and network calls go through one lazily created LoginPresenter.
 * Its results come back through the LoginView callbacks and are forwarded to the
 * LoginResponseListener. A LoginHandler drives the resend countdown after a code is sent
 * successfully.
 */
package com.ralnorio.shengchat.component.widget.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.event.EventWechatLogin;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.toast.ToastUtils;

import app.popup.listener.BottomLoginCallbackListener;
import app.popup.listener.BottomLoginClearCodeListener;
import app.popup.listener.BottomLoginClearPhoneListener;
import app.popup.listener.BottomLoginClickListener;
import app.popup.listener.BottomLoginCloseListener;
import app.popup.listener.BottomLoginSendCodeListener;
import app.popup.listener.InputWatcher;
import app.presenter.profile.LoginPresenter;
import app.share.AppPreferences;
import app.common.util.CommonUtils;
import app.helper.ActivityHelper;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录弹窗
 */
@SuppressLint("ViewConstructor")
public class BottomLoginPop extends BottomPopupView implements LoginPresenter.LoginView {

    public ImageView ivClose;
    public EditText etPhone;//手机号
    public ImageView ivClearPhone;
    public EditText etCode;//验证码
    public ImageView ivClearCode;
    public TextView tvGetCode, tvCodeTimer, tvLogin;
    public CheckBox cbAgreement;
    public TextView tvUserAgreement;
    public LinearLayout llPhone, llCode;
    public TextView tvTitle;
    public TextView tvBindQuick;
    public LinearLayout llBottom;
    /**
     * 验证码布局
     */
    public View layoutAuthCode;
    public TextView tvPhoneNum;
    public TextView tvChangePhone;

    /**
     * Created on first use by getPresenter(); reach it through that method or presenterOf() rather
     * than reading this field, which can still be null.
     */
    public LoginPresenter presenter;

    /**
     * 1-绑定 0-登录 2-电话登录界面
     */
    public int loginModel = 0;

    /**
     * Owned by this popup; its pending messages are cleared in onDetachedFromWindow so no
     * countdown tick runs after the popup leaves the window.
     */
    public final LoginHandler handler = new LoginHandler(this);
    /**
     * Seconds left on the resend timer; LoginHandler decrements it before displaying and puts it
     * back to 60 once it reaches 0.
     */
    public int countdown = 60;
    public String oauthToken;

    public BottomLoginPop(Context context) {
        super(context);
    }

    /**
     * 设置登录模式
     *
     * @param model 1-绑定  0-登录 2-手机登录界面
     */
    public void setLoginModel(int model) {
        // loginModel is read only in onCreate(). A call made after onCreate() has run does not change the
        // layout.
        loginModel = model;
    }

    public void setOauthToken(String token) {
        oauthToken = token;
    }

    @Override
    public void onCreate() {
        ivClose = findViewById(R.id.iv_close);
        etPhone = findViewById(R.id.et_phone);
        ivClearPhone = findViewById(R.id.iv_clear_phone);
        etCode = findViewById(R.id.et_code);
        ivClearCode = findViewById(R.id.iv_clear_code);
        tvCodeTimer = findViewById(R.id.tv_code_timer);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvLogin = findViewById(R.id.tv_login);
        cbAgreement = findViewById(R.id.cb_agreement);
        tvUserAgreement = findViewById(R.id.tv_user_agreement);
        llCode = findViewById(R.id.ll_code);
        llPhone = findViewById(R.id.ll_phone);
        tvTitle = findViewById(R.id.tv_title);
        tvBindQuick = findViewById(R.id.tv_bind_quick);
        llBottom = findViewById(R.id.ll_bottom);
        layoutAuthCode = findViewById(R.id.layout_auth_code);
        tvPhoneNum = findViewById(R.id.tv_phone_num);
        tvChangePhone = findViewById(R.id.tv_change_phone);

        // Every listener gets this popup and reads its state through the static accessors below,
        // because the getters are private.
        ivClose.setOnClickListener(new BottomLoginCloseListener(this));
        ivClearPhone.setOnClickListener(new BottomLoginClearPhoneListener(this));
        ivClearCode.setOnClickListener(new BottomLoginClearCodeListener(this));
        tvGetCode.setOnClickListener(new BottomLoginSendCodeListener(this));
        tvLogin.setOnClickListener(new BottomLoginClickListener(this));

        // 根据登录模式设置不同的UI
        if (loginModel == 0) {
            // INVISIBLE keeps the bottom area's space in login mode, while bind mode uses GONE and
            // removes it.
            llBottom.setVisibility(View.INVISIBLE);
            layoutAuthCode.setVisibility(View.VISIBLE);
            addTextWatchers();
        } else if (loginModel == 1) {
            tvTitle.setText("绑定手机号");
            tvLogin.setText("确认绑定");
            tvBindQuick.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            layoutAuthCode.setVisibility(View.VISIBLE);
            addTextWatchers();
            tvBindQuick.setOnClickListener(new BottomLoginCallbackListener(this));
        } else if (loginModel == 2) {
            // 电话登录界面
            llBottom.setVisibility(View.VISIBLE);
            // In phone-login mode the code input is hidden and the login button is enabled without
            // any text watchers, since no validation is attached here; a loginModel other than 0,
            // 1 or 2 gets only the click listeners.
            layoutAuthCode.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvLogin.setEnabled(true);
            tvChangePhone.setVisibility(View.VISIBLE);
            tvPhoneNum.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called only from the mode 0 and 1 branches of onCreate, so the watchers exist only in those
     * modes.
     */
    public final void addTextWatchers() {
        etPhone.addTextChangedListener(new InputWatcher(this, ivClearPhone));
        etCode.addTextChangedListener(new InputWatcher(this, ivClearCode));
    }

    @Override
    public void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        // Resets the pending token held on App.instance when the popup is detached.
        App.instance.pendingToken = "";
        super.onDetachedFromWindow();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_bottom_login;
    }

    @Override
    public void getSmsCodeSuccess() {
        // Swaps the "get code" button for the countdown label; LoginHandler swaps them back when
        // the countdown ends.
        tvCodeTimer.setVisibility(View.VISIBLE);
        tvGetCode.setVisibility(View.GONE);
        // Removing before sending leaves a single tick pending, so a second success does not start
        // a parallel countdown that would drop two seconds per second.
        handler.removeMessages(1000);
        handler.sendEmptyMessage(1000);
        // 短信接口请求成功自动弹起键盘
        CommonUtils.focusAndShowKeyboard(etCode);
        // The code field is cleared after it receives focus, so an earlier code does not stay
        // behind next to a freshly sent one.
        etCode.setText("");
    }

    // 手机号满11位才可获取验证码，验证码满4位才可登录
    public static void refreshLoginButtons(BottomLoginPop pop) {
        // Only the length is checked: 11 characters in the phone field with 3 in the code field
        // enables "get code" but keeps login disabled, and a fourth code character enables login
        // as well.
        boolean phoneOk = pop.getPhoneNum().length() == 11;
        boolean codeOk = phoneOk && pop.getCurrentCode().length() == 4;

        pop.tvLogin.setEnabled(codeOk);
        pop.setGetCodeEnabled(phoneOk);
    }

    /**
     * The static accessors give listener classes in another package access to the private getters.
     */
    public static String phoneNumOf(BottomLoginPop pop) {
        return pop.getPhoneNum();
    }

    public static LoginPresenter presenterOf(BottomLoginPop pop) {
        return pop.getPresenter();
    }

    public static String currentCodeOf(BottomLoginPop pop) {
        return pop.getCurrentCode();
    }

    private String getPhoneNum() {
        return ActivityHelper.getText(etPhone);
    }

    private String getCurrentCode() {
        return ActivityHelper.getText(etCode);
    }

    private LoginPresenter getPresenter() {
        if (presenter == null)
            presenter = new LoginPresenter(this);
        return presenter;
    }

    private void setGetCodeEnabled(boolean enable) {
        tvGetCode.setEnabled(enable);
    }

    @Override
    public void onSmsError(int code, String msg) {
    }

    @Override
    public void onLoginSuccess(BeanLogin login) {
        tvLogin.setEnabled(true);

        // A null login still re-enables the button but notifies no one.
        if (loginResponseListener != null && login != null) {
            loginResponseListener.onLoginResponse(login);
        }
    }

    @Override
    public void onLoginError(int code, String msg) {
        tvLogin.setEnabled(true);
    }

    /**
     * 微信登录刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventWechatLoginResult(EventWechatLogin eventWechatLoginResult) {
        // Handled on the main thread and delivered even if the event was posted before
        // subscription, because the subscription is sticky.
        if (eventWechatLoginResult != null) {
            // The sticky event is removed before it is handled, so it is not delivered again to
            // later subscribers.
            EventHelper.removeStickyEvent(eventWechatLoginResult);
            // A WeChat login runs only with error code 0 and a non-empty code; the code is saved
            // before the presenter call.
            if (eventWechatLoginResult.getErrorCode() == 0 && !TextUtils.isEmpty(eventWechatLoginResult.getCode())) {
                // 保存微信登录的code
                AppPreferences.saveWechatLoginCode(eventWechatLoginResult.getCode());
                getPresenter().loginWithWechat(eventWechatLoginResult.getCode());
            } else {
                // An error code of -2 ends silently; every other failure shows a toast.
                if (-2 != eventWechatLoginResult.getErrorCode())
                    ToastUtils.show("授权失败");
            }
        }
    }

    @Override
    public void onBindSuccess(BeanLogin login) {
        // Like onLoginSuccess, a successful bind reports through onLoginResponse; the button is
        // re-enabled on every bind outcome.
        tvLogin.setEnabled(true);
        // 绑定成功后直接通知外部处理
        if (loginResponseListener != null && login != null) {
            loginResponseListener.onLoginResponse(login);
        }
    }

    @Override
    public void onBindError(int code, String errorMessage) {
        tvLogin.setEnabled(true);
    }

    @Override
    public void onWechatLoginSuccess(BeanLogin login) {
    }

    @Override
    public void onWechatLoginError(int code, String errorMessage) {
    }

    public LoginResponseListener loginResponseListener;

    public void setOnLoginResponseListener(LoginResponseListener listener) {
        loginResponseListener = listener;
    }

    public String getOauthToken() {
        return oauthToken;
    }

    /**
     * 分发触摸事件，按下位置在手机号及验证码输入区域之外时隐藏键盘并清除焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event goes to the children first and its result is returned unchanged, so this check
        // only adds keyboard hiding and never consumes the touch.
        boolean handled = super.dispatchTouchEvent(ev);
        // 仅在 Activity 上下文中处理按下事件
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getContext() instanceof Activity) {
            Rect phoneRect = new Rect();
            Rect codeRect = new Rect();
            llPhone.getGlobalVisibleRect(phoneRect);
            llCode.getGlobalVisibleRect(codeRect);
            // The raw screen coordinates are compared with global visible rectangles, which are in
            // the same screen space; a press inside either input row keeps the keyboard and focus.
            if (!phoneRect.contains((int) ev.getRawX(), (int) ev.getRawY()) && !codeRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                CommonUtils.hideKeyboard(getContext(), etPhone);
                etPhone.clearFocus();
                CommonUtils.hideKeyboard(getContext(), etCode);
                etCode.clearFocus();
            }
        }
        return handled;
    }

    public interface LoginResponseListener {
        void onLoginToken(String token);

        void onLoginResponse(BeanLogin login);
    }

    /**
     * 获取验证码倒计时Handler
     */
    public static class LoginHandler extends Handler {
        /**
         * The weak reference keeps queued delayed messages from holding the popup in memory after
         * it is gone.
         */
        public final WeakReference<BottomLoginPop> popRef;

        public LoginHandler(BottomLoginPop pop) {
            this.popRef = new WeakReference<>(pop);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                BottomLoginPop pop = popRef.get();
                // The popup may already have been collected, in which case the tick does nothing.
                if (pop == null) return;

                // The first tick arrives immediately from getSmsCodeSuccess and shows 59, then one
                // tick follows each second down to 1; the 60th tick finds 0 and restores the
                // button, about 59 seconds after the send.
                pop.countdown--;
                if (pop.countdown > 0) {
                    pop.tvCodeTimer.setText(pop.getContext().getString(R.string.activity_change_phone_time_second, pop.countdown));
                    pop.handler.removeMessages(1000);
                    pop.handler.sendEmptyMessageDelayed(1000, 1000);
                } else {
                    // The countdown is reset to 60 so the next successful send starts from the
                    // full value.
                    pop.countdown = 60;
                    pop.handler.removeMessages(1000);
                    pop.tvCodeTimer.setVisibility(View.GONE);
                    pop.tvGetCode.setVisibility(View.VISIBLE);
                    pop.tvGetCode.setText(pop.getContext().getString(R.string.activity_change_phone_get_code_again));
                }
            }
        }
    }
}
