/*
 * Runs a login screen that offers three ways in: one-key login with the device's phone number
 * through OneKeyLoginManager, a bottom login popup, and WeChat authorization. onCreate asks the
 * SDK for phone info and stores the result code in oneKeyStatus, which later decides between the
 * one-key dialog and the bottom popup. A sticky EventWechatLogin hands its code to LoginPresenter,
 * which reports back through the LoginView callbacks. Most successful logins end in
 * handleLoginSuccess, which stores the session, notifies other parts of the app and opens the next
 * screen.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.popup.BottomLoginPop;
import com.ralnorio.shengchat.component.widget.popup.UserAgreementCenterPop;
import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.event.EventLoginSuccess;
import com.ralnorio.shengchat.network.modle.event.EventWechatLogin;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.cache.PrefHelper;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import app.callbacks.UserSessionManager;
import app.login.LoginV2AgreementCheckClick;
import app.login.LoginV2LoginClick;
import app.login.LoginV2PrivacyClick;
import app.login.LoginV2SubmitClick;
import app.login.LoginV2UserAgreementClick;
import app.share.AppPreferences;
import app.presenter.profile.LoginPresenter;
import app.websocket.WebSocketManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivityV2 extends BaseRecycleActivity implements LoginPresenter.LoginView {
    /**
     * Attached to every BottomLoginPop built by showBottomLoginPop. A login response takes the
     * same success path as presenter logins, and a token from the popup opens the one-key binding
     * dialog with that token as oauthToken.
     */
    public final BottomLoginPop.LoginResponseListener loginPopListener = new BottomLoginPop.LoginResponseListener() {
        @Override
        public void onLoginResponse(BeanLogin beanLogin) {
            handleLoginSuccess(beanLogin);
        }

        @Override
        public void onLoginToken(String str) {
            showOneKeyLoginDialog("本机号码一键绑定", "绑定手机号", str);
        }
    };

    @BindView(R.id.cb_agreement)
    public CheckBox mCbAgreement;

    @BindView(R.id.iv_icon)
    public ImageView mIvIcon;

    @BindView(R.id.ll_bottom)
    public LinearLayout mLlBottom;

    @BindView(R.id.tv_nomal_login)
    public TextView mTvNomalLogin;

    @BindView(R.id.tv_quick_login)
    public TextView mTvQuickLogin;

    @BindView(R.id.tv_user_agreement)
    public TextView mTvUserAgreement;

    @BindView(R.id.tv_user_privacy)
    public TextView mTvUserPrivacy;

    @BindView(R.id.tv_wx_login)
    public TextView mTvWxLogin;
    /**
     * Written asynchronously by the getPhoneInfo callback in onCreate and 0 until that callback
     * runs. A check made before then takes the non-1022 branch.
     */
    public int oneKeyStatus;

    /**
     * Being sticky, the event is delivered even if it was posted before this subscriber
     * registered. It is removed at once so it is not delivered again on a later registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventWechatLoginResult(EventWechatLogin eventWechatLogin) {
        if (eventWechatLogin != null) {
            EventHelper.removeStickyEvent(eventWechatLogin);
            // The code is stored before the presenter call, and onWechatLoginError clears it
            // again.
            if (eventWechatLogin.getErrorCode() == 0 && !TextUtils.isEmpty(eventWechatLogin.getCode())) {
                AppPreferences.saveWechatLoginCode(eventWechatLogin.getCode());
                ((LoginPresenter) getPresenter()).loginWithWechat(eventWechatLogin.getCode());
            } else if (-2 != eventWechatLogin.getErrorCode()) {
                ToastUtils.show("授权失败");
            }
        }
    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    /**
     * Login, SMS and bind errors are ignored, as are SMS and bind successes; only the WeChat error
     * path reacts.
     */
    @Override
    public void onLoginError(int i, String str) {
    }

    @Override
    public void onSmsError(int i, String str) {
    }

    @Override
    public void onWechatLoginError(int i, String str) {
        // Clears the stored WeChat code before starting WeChat login again.
        AppPreferences.saveWechatLoginCode("");
        app.common.util.CommonUtils.sendWeChatLogin();
    }

    @Override
    public void getSmsCodeSuccess() {
    }

    @Override
    public void onBindError(int i, String str) {
    }

    @Override
    public Object createPresenter() {
        return new LoginPresenter(this);
    }

    /**
     * Confirming the agreement popup ticks mCbAgreement. Nothing in this method unticks it.
     */
    public final void showUserAgreement() {
        UserAgreementCenterPop userAgreementCenterPop = new UserAgreementCenterPop(this);
        userAgreementCenterPop.setOnConfirmListener(() -> mCbAgreement.setChecked(true));
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupType = PopupType.Center;
        userAgreementCenterPop.popupInfo = popupInfo;
        userAgreementCenterPop.show();
    }

    /**
     * Does not call super, so back never finishes this activity directly. An open bottom popup is
     * dismissed first; otherwise the one-key auth page is closed, and any exception is printed.
     */
    @Override // android.app.Activity
    public void onBackPressed() {
        BottomLoginPop bottomLoginPop = this.bottomLoginPop;
        if (bottomLoginPop == null || !bottomLoginPop.isShown()) {
            try {
                OneKeyLoginManager.getInstance().finishAuthActivity();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            bottomLoginPop.dismiss();
        }
    }

    /**
     * Holds the most recent popup only; each showBottomLoginPop call replaces it. It is null until
     * the first call.
     */
    public BottomLoginPop bottomLoginPop;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBusEnabled = true;
        setContentView(R.layout.actvitiy_login_v2);
        // The callback may run after onCreate returns, so oneKeyStatus can still be 0 when a
        // button is pressed early.
        OneKeyLoginManager.getInstance().getPhoneInfo(((code, msg) -> {
            oneKeyStatus = code;
        }));
        com.jaeger.library.StatusBarUtil.setTranslucentForImageView(this, Color.TRANSPARENT, null);
        com.jaeger.library.StatusBarUtil.setDarkMode(this);
        // Each listener is given this activity, so the clicks can reach its public methods and
        // fields.
        LoginV2SubmitClick loginGetSmsClickListener = new LoginV2SubmitClick(this);
        mTvNomalLogin.setOnClickListener(loginGetSmsClickListener);
        LoginV2AgreementCheckClick agreementCheckClickListener = new LoginV2AgreementCheckClick(this);
        mTvWxLogin.setOnClickListener(agreementCheckClickListener);
        LoginV2LoginClick loginJobClickListener = new LoginV2LoginClick(this);
        mTvQuickLogin.setOnClickListener(loginJobClickListener);
        LoginV2UserAgreementClick userAgreementClickListener = new LoginV2UserAgreementClick(this);
        mTvUserAgreement.setOnClickListener(userAgreementClickListener);

        LoginV2PrivacyClick userPrivacyClickListener = new LoginV2PrivacyClick(this);
        mTvUserPrivacy.setOnClickListener(userPrivacyClickListener);
    }

    @Override
    public void onWechatLoginSuccess(BeanLogin beanLogin) {
        if (beanLogin != null) {
            // An account that already has a mobile number only gets its access token stored before
            // MainActivity opens. The uid, push token, WebSocket authentication and sticky success
            // event from handleLoginSuccess are skipped.
            if (beanLogin.isMobile_added()) {
                App.instance.setLoginToken(beanLogin.getAccess_token());
                MainActivity.startNewTask(this);
                finish();
            } else if (oneKeyStatus != 1022) {
                ToastUtil.toastLongMessage("无法获取本机号码");
                showBottomLoginPop(1, beanLogin.getOauth_token());
            } else {
                showOneKeyLoginDialog("本机号码一键绑定", "绑定手机号", beanLogin.getOauth_token());
            }
        }
    }

    @Override
    public void onLoginSuccess(BeanLogin beanLogin) {
        handleLoginSuccess(beanLogin);
    }

    @Override
    public void onBindSuccess(BeanLogin beanLogin) {
    }

    /**
     * The push token is registered even when beanLogin is null; in that case nothing else happens
     * and the activity stays open.
     */
    public final void handleLoginSuccess(BeanLogin beanLogin) {
        ((LoginPresenter) getPresenter()).registerPushToken(PrefHelper.getString("pref_push_token_key"));
        if (beanLogin != null) {
            App.instance.setLoginToken(beanLogin.getAccess_token());
            // Posted sticky so subscribers that register later still receive it.
            org.greenrobot.eventbus.EventBus.getDefault().postSticky(new EventLoginSuccess());
            App.instance.setLoginUid(beanLogin.getId());
            WebSocketManager.getInstance().sendAuthentication();
            // Status "U000005" goes to SettingNickNameFaceUrlActivity. Any other status refreshes
            // the user and starts MainActivity. Both paths finish this activity.
            if (TextUtils.equals("U000005", beanLogin.getStatus())) {
                SettingNickNameFaceUrlActivity.start((Context) this);
            } else {
                UserSessionManager.getInstance().refreshUser();

                MainActivity.startNewTask(this);
            }
            finish();
        }
    }

    /**
     * loginButtonText is the login button text, title the heading at the top and oauthToken the token
     * passed to loginWithOauth. Shows a toast and returns unless oneKeyStatus is 1022.
     */
    public final void showOneKeyLoginDialog(String loginButtonText, String title, String oauthToken) {
        // Leaving early here avoids opening the SDK page when getPhoneInfo did not report 1022.
        if (this.oneKeyStatus != 1022) {
            ToastUtil.toastLongMessage("无法获取本机号码");
            return;
        }
        OneKeyLoginManager authManager = OneKeyLoginManager.getInstance();
        Drawable closeIcon = getResources().getDrawable(R.drawable.icon_close);
        Drawable dialogBackground = getResources().getDrawable(R.drawable.shape_ffffff_topleft_topright_radius_17);
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#374355"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.0f);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(0, ScreenUtil.dip2px(12.0f), 0, 0);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView.setLayoutParams(titleParams);
        TextView switchAccountView = new TextView(this);
        switchAccountView.setText("切换账号");
        switchAccountView.setTextColor(this.getResources().getColor(R.color.color_main_8493A8));
        switchAccountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        RelativeLayout.LayoutParams switchAccountParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Converts 120 dp to pixels with rounding: at density 3.0, 120 × 3.0 + 0.5 = 360.5, which
        // becomes 360.
        switchAccountParams.setMargins(0, (int) ((this.getResources().getDisplayMetrics().density * 120.0f) + 0.5f), 0, 0);
        switchAccountParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        switchAccountView.setLayoutParams(switchAccountParams);
        com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig.Builder builder = new com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig.Builder();
        // The same minimum screen width sizes both the dialog and the login button.
        int screenWidth = app.common.util.CommonUtils.getScreenMinWidth(this, true);
        // Dialog mode with width screenWidth and height 430, passed in the SDK's own units.
        builder.setDialogTheme(true, screenWidth, 430, 0, 0, true);
        builder.setAuthBGImgPath(dialogBackground);
        builder.setActivityTranslateAnim("shanyan_demo_bottom_in_anim", "shanyan_demo_bottom_out_anim");
        builder.setNavText("");
        builder.setNavReturnImgPath(closeIcon);
        builder.setNavReturnBtnOffsetRightX(25);
        builder.setNavReturnBtnWidth(15);
        builder.setNavReturnBtnHeight(15);
        builder.setDialogDimAmount(0.1f);
        builder.addCustomView(titleView, false, false, null);
        builder.setLogoHidden(true);
        builder.setNumFieldOffsetY(50);
        builder.setNumberBold(true);
        builder.setNumberSize(32);
        builder.setSloganOffsetY(ScreenUtil.dip2px(50.0f));
        builder.setSloganTextSize(13);
        builder.setSloganHidden(true);
        builder.setLogBtnOffsetY(ScreenUtil.dip2px(65.0f));
        // The button is 24 narrower than the dialog: for a width of 360 it gets 336.
        builder.setLogBtnWidth(app.common.util.CommonUtils.getScreenMinWidth(this, true) - 24);
        builder.setLogBtnText(loginButtonText);
        builder.setLogBtnTextSize(18);
        builder.setLogBtnTextColor(this.getResources().getColor(R.color.color_FFFFFF));
        builder.setLogBtnImgPath(this.getResources().getDrawable(R.drawable.selector_bg_login_btn));
        // Switching account opens bottom pop model 0 with an empty token, so oauthToken is not carried
        // on that path.
        builder.addCustomView(switchAccountView, true, false, (context, view) -> showBottomLoginPop(0, ""));
        builder.setCheckedImgPath(this.getResources().getDrawable(R.drawable.icon_login_checked));
        builder.setUncheckedImgPath(this.getResources().getDrawable(R.drawable.icon_login_check_nomal_b));
        builder.setCheckBoxWH(22, 22);
        builder.setPrivacyOffsetX(20);
        builder.setcheckBoxOffsetXY(0, 0);
        builder.setPrivacyOffsetBottomY(40);
        builder.setPrivacyGravityHorizontalCenter(true);
        builder.setPrivacyOffsetGravityLeft(false);
        builder.setPrivacyTextSize(13);
        builder.setOperatorPrivacyAtLast(true);
        builder.setPrivacySmhHidden(false);
        int privacyTextColor = Color.parseColor("#54657E");
        int privacyLinkColor = Color.parseColor("#FF9948");
        builder.setAppPrivacyColor(privacyTextColor, privacyLinkColor);
        // Supplies the connecting words that the SDK places around the privacy links.
        builder.setPrivacyText("已阅读并同意", "、", "和", "", "");
        // The theme is applied before openLoginAuth, so the page that opens uses it.
        authManager.setAuthThemeConfig(builder.build(), null);
        // The open-result callback is left empty. Only the second callback, which gets the user's
        // action, is handled.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, msg) -> {
        }, ((code, body) -> {

            try {
                // The loading indicator is hidden for every result code. Codes other than 1000 do
                // nothing more and leave the page open.
                OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                if (code == 1000) {
                    OneKeyLoginManager.getInstance().finishAuthActivity();
                    // Listeners are removed after the page closes, so later results of this
                    // session reach no callback.
                    OneKeyLoginManager.getInstance().removeAllListener();
                    // A body that is not valid JSON throws and is caught below. A missing or empty
                    // "token" skips the presenter call.
                    String optString = new JSONObject(body).optString("token");
                    if (!TextUtils.isEmpty(optString)) {
                        ((LoginPresenter) getPresenter()).loginWithOauth(optString, oauthToken);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));
    }

    /**
     * i is the login model and str the oauth token handed to the new popup. loginPopListener gets
     * its results.
     */
    public final void showBottomLoginPop(int i, String str) {
        this.bottomLoginPop = new BottomLoginPop(this);
        this.bottomLoginPop.setLoginModel(i);
        this.bottomLoginPop.setOauthToken(str);
        this.bottomLoginPop.setOnLoginResponseListener(this.loginPopListener);
        PopupInfo popupInfo = new PopupInfo();
        // Back and outside taps do not dismiss the popup by themselves; onBackPressed dismisses it
        // instead.
        popupInfo.isDismissOnBackPressed = false;
        popupInfo.isDismissOnTouchOutside = false;
        popupInfo.enableDrag = false;
        popupInfo.hasShadowBg = false;
        popupInfo.hasBlurBg = false;
        // Reused as the base type so the instanceof checks below can pick popupType.
        BasePopupView popupView = this.bottomLoginPop;
        // BottomLoginPop's superclass decides which branch applies. If none matches, popupType keeps the
        // value new PopupInfo() gave it.
        if (popupView instanceof CenterPopupView) {
            popupInfo.popupType = PopupType.Center;
        } else if (popupView instanceof BottomPopupView) {
            popupInfo.popupType = PopupType.Bottom;
        } else if (popupView instanceof AttachPopupView) {
            popupInfo.popupType = PopupType.AttachView;
        } else if (popupView instanceof ImageViewerPopupView) {
            popupInfo.popupType = PopupType.ImageViewer;
        } else if (popupView instanceof PositionPopupView) {
            popupInfo.popupType = PopupType.Position;
        }
        popupView.popupInfo = popupInfo;
        popupView.show();
    }
}
