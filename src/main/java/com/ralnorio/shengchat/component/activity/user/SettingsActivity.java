/*
 * Runs the account settings screen, which shows the bound phone, WeChat binding status, cache
 * size, blacklist entry and logout. On create it shows the local cache size and requests security
 * settings, and SettingsInfoObserver passes that response on with the presenter. Binding WeChat
 * takes two steps: sendWeChatLogin starts authorization, and the result arrives as a sticky
 * EventWechatLogin whose code is sent to the server and handled by SettingsResetObserver. The
 * isBindWXAuthen flag is the shared state: onClick reads it, the callbacks update it, and
 * refreshWxStatus renders it.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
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
import com.ralnorio.shengchat.network.modle.bean.user.BeanSettingInfo;
import com.ralnorio.shengchat.network.modle.event.EventExitAccount;
import com.ralnorio.shengchat.network.modle.event.EventWechatLogin;
import com.ralnorio.shengchat.network.modle.params.login.BodyLogin;
import com.sdk.work.AppUtils;
import com.sdk.work.utils.EventHelper;
import com.sdk.work.utils.UtilsToast;
import com.sdk.work.utils.toast.ToastUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import app.base.LifecycleCallback;
import app.network.NetworkClient;
import app.network.api.WechatSecurityApi;
import app.share.AppPreferences;
import app.ui.presenter.SettingsInfoObserver;
import app.ui.presenter.SettingsPresenter;
import app.ui.presenter.SettingsResetObserver;
import app.ui.callback.SettingsWechatUnbindListener;
import app.common.util.CommonUtils;
import app.helper.ActivityHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsActivity
  extends BaseRecycleActivity
  implements SettingsPresenter.SettingsView
{
  /**
   * True when WeChat is bound. It is set from the server settings and by the bind and unbind
   * callbacks, and onClick reads it to choose between unbinding and binding.
   */
  public boolean isBindWXAuthen;
  @BindView(R.id.tv_bind_phone)
  public TextView mTvBindPhone;
  @BindView(R.id.tv_bind_wx_status)
  public TextView mTvBindWXStatus;
  @BindView(R.id.tv_bind_wx)
  public TextView mTvBindWx;
  @BindView(R.id.tv_clear_cache)
  public TextView tvClearCache;
  @BindView(R.id.tv_title_title)
  public TextView tvTitle;
  
  /**
   * Renders isBindWXAuthen as the bound or unbound label, and runs after each change to the flag
   * and after each failure.
   */
  public final void refreshWxStatus()
  {
    if (this.isBindWXAuthen) {
      this.mTvBindWXStatus.setText("已绑定");
    } else {
      this.mTvBindWXStatus.setText("未绑定");
    }
  }
  
  public static void start(Context context)
  {
    ActivityHelper.startActivity(context, SettingsActivity.class);
  }
  
  @Override
  public Object createPresenter()
  {
    return new SettingsPresenter(this);
  }
  
  @OnClick({R.id.iv_back, R.id.rl_exit_account, R.id.rl_bind_phone, R.id.rl_bind_wx, R.id.rl_black_list, R.id.rl_clear_cache})
  public void onClick(View view)
  {
    switch (view.getId())
    {
    default: 
      break;
    case R.id.rl_clear_cache: 
      // Clears the cache and then shows 0M directly instead of measuring the size again.
      CommonUtils.clearAllCache((Context)this);
      UtilsToast.toastCustomViewInCenter(AppUtils.getNormalToastView("缓存已清除"));
      this.tvClearCache.setText("0M");
      break;
    case R.id.rl_exit_account: 
      // The logout steps run in the popup's onCancel callback, and onConfirm is empty.
      CommonUtils.showCommonCenterPopupSimple(this, R.string.str_exit_account_hint, R.string.str_del_your_choose_done, R.string.str_del_your_choose_cancel, new LifecycleCallback()
      {
        @Override
        public void onConfirm() {}
        
        @Override
        public void onCancel()
        {
          // The event is posted sticky so subscribers that register later still receive it. Then
          // preferences, the stored WeChat code and the login token are cleared before this screen
          // closes.
          EventBus.getDefault().postSticky(new EventExitAccount());
          AppPreferences.clearPreferences();
          AppPreferences.saveWechatLoginCode("");
          App.instance.setLoginToken("");
          SettingsActivity.this.finish();
        }
      });
      break;
    case R.id.rl_black_list: 
      BlackListActivity.start((Context)this);
      break;
    case R.id.rl_bind_wx: 
      // When WeChat is bound, a confirmation popup hands unbinding to
      // SettingsWechatUnbindListener. Otherwise authorization starts, and its result arrives in
      // onEventWechatLoginResult.
      if (this.isBindWXAuthen)
      {
        CommonUtils.showCommonWithDescPopup(this, "确认取消绑定?", "取消后无法使用微信快捷登录", "", "解除绑定", 0, new SettingsWechatUnbindListener(this));
      }
      else
      {
        CommonUtils.sendWeChatLogin();
      }
      break;
    case R.id.rl_bind_phone: 
      BindPhoneActivity.start((Context)this);
      break;
    case R.id.iv_back: 
      finish();
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settings);
    ButterKnife.bind(this);
    this.eventBusEnabled = true;
    this.tvTitle.setText("系统设置");
    // A failure to compute the cache size is only logged, and the cache label keeps its layout
    // text.
    try
    {
      this.tvClearCache.setText(CommonUtils.getCacheSizeText((Context)this));
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    SettingsPresenter presenter = (SettingsPresenter)getPresenter();
    NetworkClient.subscribeOnMain(NetworkClient.createService(WechatSecurityApi.class).getSecuritySettings(), new SettingsInfoObserver(presenter, presenter.getContext()));
  }
  
  /**
   * The subscription is sticky, so a login result posted before this subscriber was active is
   * still delivered. The event is removed at once so it is handled only one time.
   */
  @Subscribe(sticky=true, threadMode=ThreadMode.MAIN)
  public void onEventWechatLoginResult(EventWechatLogin event)
  {
    if (event != null)
    {
      EventHelper.removeStickyEvent(event);
      // Success requires error code 0 and a non-empty code. The code is then saved locally and
      // sent to the server inside a BodyLogin.
      if ((event.getErrorCode() == 0) && (!TextUtils.isEmpty(event.getCode())))
      {
        AppPreferences.saveWechatLoginCode(event.getCode());
        SettingsPresenter presenter = (SettingsPresenter)getPresenter();
        String code = event.getCode();
        BodyLogin bodyLogin = new BodyLogin();
        bodyLogin.setCode(code);
        NetworkClient.subscribeOnMain(NetworkClient.createService(WechatSecurityApi.class).updateWechatSecurity(bodyLogin), new SettingsResetObserver(presenter, presenter.getContext()));
      }
      // -2 is the code for a login the user cancelled
      else if (-2 != event.getErrorCode())
      {
        // Reached for any failure other than the cancel code, including error code 0 with an empty
        // code.
        ToastUtils.show("授权失败");
      }
    }
  }
  
  @Override
  public void onResetError(int errorCode, String errorMsg)
  {
    ToastUtils.show("绑定失败～");
    // After a failed bind the flag stays as it was, and the label is redrawn from it.
    refreshWxStatus();
  }
  
  @Override
  public void onResetSuccess()
  {
    ToastUtils.show("绑定成功～");
    this.isBindWXAuthen = true;
    refreshWxStatus();
  }
  
  @Override
  public void onSettingsError(int errorCode, String errorMsg) {}
  
  @Override
  public void onToggleError(int errorCode, String errorMsg)
  {
    ToastUtil.toastLongMessage("解绑失败～");
    // After a failed unbind the flag stays as it was, so the label keeps showing the bound state.
    refreshWxStatus();
  }
  
  @Override
  public void onToggleSuccess()
  {
    // After unbinding, the label text and the flag are reset, so the next tap on the row starts
    // binding again.
    this.mTvBindWx.setText("微信绑定");
    this.isBindWXAuthen = false;
    refreshWxStatus();
  }
  
  @Override
  public void showSettings(BeanSettingInfo settings)
  {
    // A null settings object changes nothing. A null mobile leaves the phone label unchanged, but
    // the WeChat flag is always taken from the settings.
    if (settings != null)
    {
      if (settings.getMobile() != null) {
        this.mTvBindPhone.setText(settings.getMobile());
      }
      this.isBindWXAuthen = settings.isWechat_added();
      refreshWxStatus();
    }
  }
}
