/*
 * Shows the account settings screen, with rows for logout, phone binding, WeChat binding, the
 * blacklist and clearing the cache. start() puts the bind flag and mobile number into the Intent,
 * onCreate reads them to fill the phone row and set wxBound, and onClick routes each row tap by
 * view id. Binding WeChat starts an authorization whose sticky EventWechatLogin result goes to
 * onEventWechatLoginResult, which sends the code to the bind API. Unbinding goes through a
 * confirmation popup. The reset and toggle callbacks update wxBound and then call
 * refreshWxBindStatus so the status text matches it.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.event.EventExitAccount;
import com.ralnorio.shengchat.network.modle.event.EventWechatLogin;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.callbacks.UserSessionManager;
import app.ui.mine.listener.SettingActionCallback;
import app.base.LifecycleCallback;
import app.share.AppPreferences;
import app.network.NetworkClient;
import app.network.api.WechatSecurityApi;
import app.network.api.PushApi;
import app.ui.mine.listener.ExitAccountObserver;
import app.ui.presenter.ActionResetObserver;
import app.ui.presenter.ActionPresenter;
import app.common.util.CommonUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingV2Activity extends BaseRecycleActivity<ActionPresenter> implements ActionPresenter.ActionView, g.q.a.i.presenter.ActionPresenter.ActionView {

    @BindView(R.id.tv_title_title)
    public TextView tvTitle;
    @BindView(R.id.tv_clear_cache)
    public TextView tvClearCache;
    @BindView(R.id.tv_bind_wx)
    public TextView mTvBindWx;
    @BindView(R.id.tv_bind_wx_status)
    public TextView mTvBindWXStatus;
    @BindView(R.id.tv_bind_phone)
    public TextView mTvBindPhone;

    /**
     * A separate instance from the presenter returned by createPresenter; this one is handed to
     * the bind request's observer.
     */
    public ActionPresenter actionPresenter;
    public int isBindWechat = 0; // 0: 未绑定 1: 绑定
    /**
     * Live bind state for the WeChat row. It starts from isBindWechat, where any non-zero value
     * means bound, and the bind and unbind callbacks then flip it, so this field, not
     * isBindWechat, decides whether a tap binds or unbinds.
     */
    public boolean wxBound = false;

    /**
     * The extra keys "isBindWechat" and "mobile" must match the keys onCreate reads; a missing
     * bind flag is read as 0, meaning not bound.
     */
    public static void start(Context context, int isBindWechat, String iphone) {
        Intent intent = new Intent(context, SettingV2Activity.class);
        intent.putExtra("isBindWechat", isBindWechat);
        intent.putExtra("mobile", iphone);
        context.startActivity(intent);
    }


    @OnClick({R.id.iv_back,
            R.id.rl_exit_account,
            R.id.rl_bind_phone,
            R.id.rl_bind_wx,
            R.id.rl_black_list,
            R.id.rl_clear_cache,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //退出账号
            case R.id.rl_exit_account:
                CommonUtils.showCommonCenterPopupSimple(this, R.string.str_exit_account_hint, R.string.str_ok, R.string.str_cancel, new LifecycleCallback() {
                    @Override
                    public void onCancel() {
                        // Exit steps run in this order: a sticky EventExitAccount so later
                        // subscribers still receive it, a plain true event, clearing the stored
                        // preferences and the saved WeChat login code, and last the push logout
                        // request, whose result goes to ExitAccountObserver.
                        EventBus.getDefault().postSticky(new EventExitAccount());
                        EventBus.getDefault().post(true);
                        AppPreferences.clearPreferences();
                        AppPreferences.saveWechatLoginCode("");
                        NetworkClient.subscribeOnMain(NetworkClient.createService(PushApi.class).logoutPush(), new ExitAccountObserver(SettingV2Activity.this));
                    }

                    @Override
                    public void onConfirm() {

                    }
                });
                break;
            //绑定手机
            case R.id.rl_bind_phone:
                // Uses the session's current mobile rather than the "mobile" extra shown in the
                // row. A non-empty number opens BindPhonev3Activity and an empty one opens
                // ReplacePhoneActivity.
                String iphone = UserSessionManager.getInstance().getMobile();
                if (!TextUtils.isEmpty(iphone)) {
                    BindPhonev3Activity.start(this);
                } else {
                    ReplacePhoneActivity.start(this);
                }
                break;
            //绑定微信
            case R.id.rl_bind_wx:
                // When bound, the popup's SettingActionCallback handles the unbind. Otherwise a
                // WeChat authorization is started, and onEventWechatLoginResult is the subscriber
                // for its EventWechatLogin result.
                if (wxBound) {
                    CommonUtils.showCommonWithDescPopup(this, "确认取消绑定?", "取消后无法使用微信快捷登录", "", "解除绑定", 0, new SettingActionCallback(this));
                } else {
                    CommonUtils.sendWeChatLogin();
                }
                break;
            //黑名单
            case R.id.rl_black_list:
                BlackListV2Activity.start(this);
                break;
            //清空缓存
            case R.id.rl_clear_cache:
                CommonUtils.clearAllCache(this);
                UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("缓存已清除"));
                // The label is set to "0M" directly instead of measuring the cache again.
                tvClearCache.setText("0M");
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_v2);
        ButterKnife.bind(this);
        tvTitle.setText("个人信息");
        // If measuring the cache throws, the error is only printed and the label keeps the text
        // from the layout.
        try {
            tvClearCache.setText(CommonUtils.getCacheSizeText(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        eventBusEnabled = true;
        actionPresenter = new ActionPresenter(this);
        isBindWechat = getIntent().getIntExtra("isBindWechat", 0);
        String iphone = getIntent().getStringExtra("mobile");
        mTvBindPhone.setText(TextUtils.isEmpty(iphone)?"未绑定":getPhoneNumberHidden(iphone));
        // Example: an extra of 1 gives wxBound true and "已绑定"; a missing extra defaults to 0 and
        // gives "未绑定".
        wxBound = isBindWechat != 0;
        refreshWxBindStatus();

    }

    /**
     * Sticky, so a result posted while this activity was not subscribed is still delivered once it
     * subscribes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventWechatLoginResult(EventWechatLogin message) {
        if (message != null) {
            // Removing the sticky event stops the same result from being delivered again and
            // sending a second bind request.
            EventHelper.removeStickyEvent(message);
            // Error code 0 with a non-empty code sends the code to the bind API, and code -2 is
            // passed over silently. Every other case shows the failure toast, including error code
            // 0 with an empty code.
            if (message.getErrorCode() == 0 && !TextUtils.isEmpty(message.getCode())) {
                AppPreferences.saveWechatLoginCode(message.getCode());
                String code = message.getCode();
                HashMap<String, String> params = new HashMap<>();
                params.put("code", code);
                NetworkClient.subscribeOnMain(NetworkClient.createService(WechatSecurityApi.class).bindWechat(params), new ActionResetObserver(actionPresenter, actionPresenter.getContext()));
            } else if (-2 != message.getErrorCode()) {
                ToastUtils.show("授权失败");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private String getPhoneNumberHidden(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        } else {
            StringBuilder sb = new StringBuilder(phoneNumber);
            // Replaces characters 3 to 6 with four asterisks, so "12345678901" becomes
            // "123****8901".
            sb.replace(3, 7, "****");
            sb.substring(7, 11);
            return sb.toString();
        }
    }

    @Override
    public void onToggleSuccess() {
        mTvBindWx.setText("微信绑定");
        wxBound = false;
        refreshWxBindStatus();
    }

    @Override
    public void onToggleError(int code, String error) {
        // wxBound is left as it was, so the refresh redraws the previous state.
        ToastUtil.toastLongMessage("解绑失败～");
        refreshWxBindStatus();
    }


    @Override
    public void onSuccess() {
    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void onResetSuccess() {
        ToastUtils.show("绑定成功～");
        wxBound = true;
        //刷新状态
        refreshWxBindStatus();
    }

    @Override
    public void onResetError(int code, String error) {
        // wxBound is unchanged, so the status text keeps showing the state from before the
        // attempt.
        ToastUtils.show("绑定失败～");
        refreshWxBindStatus();
    }

    @Override
    public ActionPresenter createPresenter() {
        return new ActionPresenter(this);
    }

    /**
     * This is the only place that writes the status text, and every state change above ends by
     * calling it.
     */
    public final void refreshWxBindStatus() {
        if (wxBound) {
            mTvBindWXStatus.setText("已绑定");
        } else {
            mTvBindWXStatus.setText("未绑定");
        }
    }
}
