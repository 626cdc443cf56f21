/*
 * Login screen that offers phone login, WeChat login and operator one-key login, and finishes a
 * successful login. onCreate starts an asynchronous operator phone-number lookup whose result code
 * lands in operatorType, and it wires the click handlers. A WeChat authorization result arrives as
 * a sticky EventWechatLogin, whose code goes to LoginPresenter; the presenter answers through the
 * LoginView callbacks. A WeChat account without a bound phone continues either to the one-key page
 * built in startOneKeyLogin or to PhoneLoginActivity. onLoginSuccess and a WeChat account that
 * already has a phone both end in completeLogin, which stores the session and opens the next
 * screen.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.popup.UserAgreementCenterPop;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.event.EventLoginSuccess;
import com.ralnorio.shengchat.network.modle.event.EventWechatLogin;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.cache.PrefHelper;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

import app.callbacks.UserSessionManager;
import app.common.util.CommonUtils;
import app.login.LoginV3AgreementCheckClick;
import app.login.LoginV3LoginClick;
import app.login.LoginV3PhoneLoginClick;
import app.login.LoginV3UserAgreementClick;
import app.login.PrivacyPolicyClickListener;
import app.login.BackClickListener;
import app.presenter.profile.LoginPresenter;
import app.share.AppPreferences;
import app.websocket.WebSocketManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.lang.reflect.Field;

public class LoginActivityV3 extends BaseRecycleActivity implements LoginPresenter.LoginView {

    @BindView(R.id.tv_quick_login)
    public TextView mTvQuickLogin;
    @BindView(R.id.tv_nomal_login)
    public TextView mTvNomalLogin;
    @BindView(R.id.tv_wx_login)
    public TextView mTvWxLogin;
    @BindView(R.id.iv_wx_login)
    public ImageView mIvWxLogin;
    @BindView(R.id.cb_agreement)
    public CheckBox mCbAgreement;
    @BindView(R.id.tv_user_agreement)
    public TextView mTvUserAgreement;
    @BindView(R.id.ll_bottom)
    public LinearLayout mLlBottom;
    @BindView(R.id.tv_user_privacy)
    public TextView mTvUserPrivacy;
    @BindView(R.id.iv_close)
    public ImageView mIvClose;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivityV3.class);
        context.startActivity(intent);
    }

    /**
     * Result code from the SDK's getPhoneInfo callback. It stays 0 until that asynchronous
     * callback runs, so a login path reached earlier sees a value other than 1022 and takes the
     * fallback.
     */
    public int operatorType;


    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBusEnabled = true;
        setContentView(R.layout.actvitiy_login_v3);
        // 记录取号结果码，1022 表示可获取本机号码
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> {
            operatorType = code;
        });
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, 0, null);
        com.jaeger.library.StatusBarUtil.setDarkMode(this);

        // The binder only fills the view fields, so all click handling for this screen is attached
        // here, and each handler receives this activity.
        mTvNomalLogin.setOnClickListener(new LoginV3PhoneLoginClick(this));
        mIvWxLogin.setOnClickListener(new LoginV3AgreementCheckClick(this));
        mTvQuickLogin.setOnClickListener(new LoginV3LoginClick(this));
        mTvUserAgreement.setOnClickListener(new LoginV3UserAgreementClick(this));
        mTvUserPrivacy.setOnClickListener(new PrivacyPolicyClickListener(this));
        mIvClose.setOnClickListener(new BackClickListener(this));

        // These run after the earlier status-bar calls, so their settings are the ones applied
        // last.
        com.jaeger.library.StatusBarUtil.setTranslucent(this, 0);
        com.jaeger.library.StatusBarUtil.setLightMode(this);
    }

    @Override
    public Object createPresenter() {
        // getPresenter() is cast back to LoginPresenter wherever a request is sent, so this must
        // keep returning that type.
        return new LoginPresenter(this);
    }

    @Override
    public void onLoginSuccess(BeanLogin login) {
        completeLogin(login);
    }

    @Override
    public void onLoginError(int code, String msg) {

    }

    @Override
    public void onWechatLoginSuccess(BeanLogin login) {
        if (login == null) return;
        if (login.isMobile_added()) {//已绑定手机号，直接登录
            completeLogin(login);
        } else {
            // One-key login needs operatorType to equal 1022. For any other value, including the 0
            // seen before getPhoneInfo answers, the user is sent to PhoneLoginActivity with mode 1
            // and the WeChat oauth token.
            if (operatorType != 1022) {
                ToastUtil.toastLongMessage("无法获取本机号码");
                PhoneLoginActivity.start(this, 1, login.getOauth_token());
                return;
            }
            //一键登录
            startOneKeyLogin("登录", "", login.getOauth_token());
        }
    }

    @Override
    public void onWechatLoginError(int code, String msg) {
        // Code 10300 only shows the server message. Any other code overwrites the saved WeChat
        // code with an empty string and calls CommonUtils.sendWeChatLogin().
        if (code == 10300) {
            ToastUtil.toastLongMessage(msg);
        } else {
            AppPreferences.saveWechatLoginCode("");
            CommonUtils.sendWeChatLogin();
        }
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

    @Override
    public void onBackPressed() {
        // Back only asks the one-key SDK to close its authorization page. super.onBackPressed() is
        // not called, so this activity itself stays open on back.
        try {
            OneKeyLoginManager.getInstance().finishAuthActivity();
        } catch (Exception ec) {
            ec.printStackTrace();
        }
    }

    /**
     * Configures the operator one-key authorization page as a bottom dialog and opens it. oldToken
     * is passed unchanged to loginWithOauth together with the token the SDK returns. When
     * operatorType is not 1022 it shows a toast with that code and returns, so nothing opens
     * before the phone-info lookup has succeeded.
     */
    public final void startOneKeyLogin(String loginButtonText, String title, final String oldToken) {
        if (operatorType != 1022) {
            ToastUtil.toastLongMessage("无法获取本机号码--" + operatorType);
            return;
        }

        OneKeyLoginManager yDSDK = OneKeyLoginManager.getInstance();
        Drawable fullPortraitBackIcon = getResources().getDrawable(R.drawable.icon_left_arrow_v3);
        Drawable fullPortraitLoginBg = getResources().getDrawable(R.drawable.shape_ffffff_topleft_topright_radius_17);
        // Title view added to the auth page as a custom view; with the empty title that
        // onWechatLoginSuccess passes, it shows no text.
        TextView textView = new TextView(this);
        textView.setText(title);
        textView.setTextColor(0xFF374355);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, ScreenUtil.dip2px(12), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView.setLayoutParams(layoutParams);


        ImageView logoIm = new ImageView(this);
        logoIm.setImageResource(R.mipmap.ic_launcher);
        float dp = this.getResources().getDisplayMetrics().density;
        // RelativeLayout params take pixels, so the logo is 200 by 200 px. Its top margin converts
        // 35 dp with rounding: at density 2.75, 35 × 2.75 + 0.5 = 96.75, which the cast cuts to 96
        // px.
        RelativeLayout.LayoutParams minMsLogoLayoutParams = new RelativeLayout.LayoutParams(200, 200);
        minMsLogoLayoutParams.setMargins(0, (int) (35 * dp + 0.5F), 0, 0);
        minMsLogoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        logoIm.setLayoutParams(minMsLogoLayoutParams);

        ShanYanUIConfig.Builder oneKeyLoginBuilder = new ShanYanUIConfig.Builder();
        int screenWidth = CommonUtils.getScreenMinWidth(this, true);

        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(dm);
        // Screen height in dp: for example, 2340 px at density 3.0 gives 780.
        int screenHeight = (int) ((float) dm.heightPixels / dm.density);
        //获取状态栏高度
        int stateHeight = -1;
        // Reads the framework dimen status_bar_height by reflection and converts it to dp. With 72
        // px at density 3.0 this adds 24, giving 804. If any reflective step throws, stateHeight
        // stays -1 and the height becomes 779.
        try {
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object obj = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            String id = field.get(obj).toString();
            stateHeight = (int) ((float) this.getResources().getDimensionPixelSize(Integer.parseInt(id)) / dm.density);
        } catch (Exception e) {
            e.printStackTrace();
        }

        screenHeight = screenHeight + stateHeight;
        oneKeyLoginBuilder.setDialogTheme(true, screenWidth, screenHeight, 0, 0, true);
        oneKeyLoginBuilder.setAuthBGImgPath(fullPortraitLoginBg);
        oneKeyLoginBuilder.setActivityTranslateAnim("shanyan_demo_bottom_in_anim", "shanyan_demo_bottom_out_anim");

        oneKeyLoginBuilder.setNavText("");
        oneKeyLoginBuilder.setNavReturnImgPath(fullPortraitBackIcon);
        // The return button offset and the login button width are both taken from the same
        // getScreenMinWidth value as the dialog width, so they follow the dialog size.
        oneKeyLoginBuilder.setNavReturnBtnOffsetRightX(CommonUtils.getScreenMinWidth(this, true) - 52);
        oneKeyLoginBuilder.setNavReturnBtnWidth(20);
        oneKeyLoginBuilder.setNavReturnBtnHeight(20);

        oneKeyLoginBuilder.setDialogDimAmount(0.1F);

        oneKeyLoginBuilder.addCustomView(textView, false, false, null);

        oneKeyLoginBuilder.setLogoHidden(true);
        oneKeyLoginBuilder.setNumFieldOffsetY(ScreenUtil.dip2px(39));

        oneKeyLoginBuilder.setNumberBold(true);
        oneKeyLoginBuilder.setNumberSize(20);

        oneKeyLoginBuilder.setSloganOffsetY(ScreenUtil.dip2px(40));
        oneKeyLoginBuilder.setNavReturnBtnOffsetY(10);
        oneKeyLoginBuilder.setSloganTextSize(13);
        oneKeyLoginBuilder.setSloganHidden(false);

        oneKeyLoginBuilder.setLogBtnOffsetY(ScreenUtil.dip2px(92));

        oneKeyLoginBuilder.setLogBtnWidth(CommonUtils.getScreenMinWidth(this, true) - 72);
        oneKeyLoginBuilder.setLogBtnText(loginButtonText);
        oneKeyLoginBuilder.setLogBtnTextSize(18);
        oneKeyLoginBuilder.setLogBtnTextColor(this.getResources().getColor(R.color.color_FFFFFF));
        oneKeyLoginBuilder.setLogBtnImgPath(this.getResources().getDrawable(R.drawable.shape_5a97f7_radius_6));
        oneKeyLoginBuilder.addCustomView(logoIm, true, false, null);


        oneKeyLoginBuilder.setCheckedImgPath(this.getResources().getDrawable(R.drawable.icon_login_read_checked));
        oneKeyLoginBuilder.setUncheckedImgPath(this.getResources().getDrawable(R.drawable.icon_login_read_unchecked));

        oneKeyLoginBuilder.setCheckBoxWH(12, 12);
        oneKeyLoginBuilder.setPrivacyOffsetX(36);
        oneKeyLoginBuilder.setcheckBoxOffsetXY(0, 3);

        oneKeyLoginBuilder.setPrivacyOffsetBottomY(ScreenUtil.dip2px(172));
        oneKeyLoginBuilder.setSloganOffsetBottomY(ScreenUtil.dip2px(205));
        oneKeyLoginBuilder.setSloganTextColor(Color.parseColor("#BBBBBB"));
        oneKeyLoginBuilder.setPrivacyState(false);
        oneKeyLoginBuilder.setSloganTextBold(false);

        oneKeyLoginBuilder.setPrivacyGravityHorizontalCenter(false);
        oneKeyLoginBuilder.setPrivacyOffsetGravityLeft(false);
        oneKeyLoginBuilder.setPrivacyTextSize(13);
        oneKeyLoginBuilder.setOperatorPrivacyAtLast(true);
        oneKeyLoginBuilder.setPrivacySmhHidden(false);

        int gray = Color.parseColor("#54657E");
        int colorClickable = Color.parseColor("#5A97F7");
        oneKeyLoginBuilder.setAppPrivacyColor(gray, colorClickable);
        //设置协议内容
        oneKeyLoginBuilder.setPrivacyText("已阅读并同意", "、", "和", "", "");
        // The config has to be set before openLoginAuth below, which shows the page.
        yDSDK.setAuthThemeConfig(oneKeyLoginBuilder.build(), null);

        // The first callback is left empty; all result handling is in the second.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, msg) -> {
        }, (code, result) -> {
            try {
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                // Only code 1000 closes the auth page, removes the SDK listeners and reads the
                // token. Every other code only hides the loading indicator.
                if (code == 1000) {
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    OneKeyLoginManager.getInstance().removeAllListener();
                    JSONObject object = new JSONObject(result);
                    // optString returns an empty string for a missing key, so no request is sent
                    // in that case. A malformed result throws into the catch below.
                    String token = object.optString("token");
                    //获取手机号码成功后，调用我们自己服务器的登录接口

                    if (!TextUtils.isEmpty(token)) {
                        ((LoginPresenter) getPresenter()).loginWithOauth(token, oldToken);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Being sticky, a WeChat result posted before this activity subscribes is still delivered. It
     * is handled on the main thread and removed at once, so it is handled only once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventWechatLoginResult(EventWechatLogin event) {
        if (event != null) {
            EventHelper.removeStickyEvent(event);
            int errorCode = event.getErrorCode();
            String code = event.getCode();

            // Only ERR_OK with a non-empty code is saved and sent to loginWithWechat. ERR_OK with
            // an empty code falls to the else branch and, since it is not a cancel, shows the
            // failure toast. A user cancel shows nothing.
            if (BaseResp.ErrCode.ERR_OK == errorCode && !TextUtils.isEmpty(code)) {
                AppPreferences.saveWechatLoginCode(code);
                ((LoginPresenter) getPresenter()).loginWithWechat(code);
            } else if (BaseResp.ErrCode.ERR_USER_CANCEL != errorCode) {
                ToastUtils.show("授权失败");
            }
        }
    }

    /**
     * The push token is registered before the null check, so this happens even for a null login,
     * which then does nothing else and leaves the activity open. The access token is stored before
     * EventLoginSuccess is posted, but the uid only afterwards.
     */
    public final void completeLogin(BeanLogin login) {
        ((LoginPresenter) getPresenter()).registerPushToken(PrefHelper.getString("pref_push_token_key"));

        if (login != null) {
            // 登陆成功，保存access token
            App.instance.setLoginToken(login.getAccess_token());
            // 发出登录成功通知
            EventBus.getDefault().post(new EventLoginSuccess());

            App.instance.setLoginUid(login.getId());
            WebSocketManager.getInstance().sendAuthentication();
            // Status U000005 opens the nickname/face screen instead of refreshing the user and
            // starting MainActivity; finish() runs on both branches.
            if (TextUtils.equals("U000005", login.getStatus())) {
                SettingNickNameV3FaceUrlActivity.start((Context) this);
            } else {
                UserSessionManager.getInstance().refreshUser();
                MainActivity.startNewTask(this);
            }

            finish();
        }
    }

    /**
     * Confirming the centered agreement popup checks mCbAgreement. The PopupInfo is built by hand
     * with type Center and assigned straight to the popup before show().
     */
    public final void showAgreementPop() {
        UserAgreementCenterPop openVipPop = new UserAgreementCenterPop(this);
        openVipPop.setOnConfirmListener(() -> mCbAgreement.setChecked(true));
        PopupInfo config = new PopupInfo();
        config.popupType = PopupType.Center;
        openVipPop.popupInfo = config;
        openVipPop.show();
    }

}
