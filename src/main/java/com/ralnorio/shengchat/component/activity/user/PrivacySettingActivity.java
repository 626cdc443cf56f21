/*
 * Shows two switches that hide the user's age and distance, loads their saved values from the
 * privacy API when created, and sends both values back whenever either switch changes. The
 * presenter from getPresenter is handed to observer objects that receive the network results, and
 * the view methods here copy the returned flags into PrefHelper preferences. onPrivacyLoaded
 * detaches the switch listeners while it sets the switches and attaches them again afterwards.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.network.modle.bean.user.BeanPrivacySetting;
import com.ralnorio.shengchat.network.modle.params.BodyPrivacySetting;
import com.sdk.work.utils.cache.PrefHelper;

import app.network.NetworkClient;
import app.network.api.PrivacyApi;
import app.presenter.user.PrivacyToggleObserver;
import app.presenter.user.PrivacyUpdateObserver;
import app.presenter.user.PrivacyLoadObserver;
import app.presenter.user.PrivacySettingPresenter;
import app.callbacks.UserSessionManager;

public class PrivacySettingActivity
  extends BaseRecycleActivity
  implements PrivacySettingPresenter.PrivacySettingView
{
  /**
   * Sends the new age flag together with the current state of the location switch, so every
   * request carries both fields.
   */
  public CompoundButton.OnCheckedChangeListener hideAgeListener = new CompoundButton.OnCheckedChangeListener()
  {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
      PrivacySettingPresenter presenter = (PrivacySettingPresenter)PrivacySettingActivity.this.getPresenter();
      int hideDistance = PrivacySettingActivity.this.switchHidelocation.isChecked() ? 1 : 0;
      BodyPrivacySetting setting = new BodyPrivacySetting();
      // Booleans go out as 1 or 0. For example, turning age hiding on while location is hidden
      // sends hide_age=1 and hide_distance=1.
      setting.setHide_age(isChecked ? 1 : 0);
      setting.setHide_distance(hideDistance);
      // The result goes to a PrivacyToggleObserver, while the location listener uses a
      // PrivacyUpdateObserver.
      NetworkClient.subscribeOnMain(NetworkClient.createService(PrivacyApi.class).updatePrivacySettings(setting), new PrivacyToggleObserver(presenter));
    }
  };
  /**
   * Mirrors hideAgeListener: the changed flag is the distance one, and the age flag is read from
   * the other switch.
   */
  public CompoundButton.OnCheckedChangeListener hideLocationListener = new CompoundButton.OnCheckedChangeListener()
  {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
      PrivacySettingPresenter presenter = (PrivacySettingPresenter)PrivacySettingActivity.this.getPresenter();
      int hideAge = PrivacySettingActivity.this.switchHideAge.isChecked() ? 1 : 0;
      BodyPrivacySetting setting = new BodyPrivacySetting();
      setting.setHide_distance(isChecked ? 1 : 0);
      setting.setHide_age(hideAge);
      NetworkClient.subscribeOnMain(NetworkClient.createService(PrivacyApi.class).updatePrivacySettings(setting), new PrivacyUpdateObserver(presenter));
    }
  };
  @BindView(R.id.swich_hide_age)
  public Switch switchHideAge;
  @BindView(R.id.swich_hide_location)
  public Switch switchHidelocation;
  @BindView(R.id.tv_title_title)
  public TextView tvTitle;
  
  @Override
  public Object createPresenter()
  {
    return new PrivacySettingPresenter(this);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_privacy_setting);
    PrivacySettingPresenter presenter = (PrivacySettingPresenter)getPresenter();
    // The load request starts before the listeners are attached below, and PrivacyLoadObserver
    // handles its asynchronous result with the presenter.
    NetworkClient.subscribeOnMain(NetworkClient.createService(PrivacyApi.class).getPrivacySettings(), new PrivacyLoadObserver(presenter));
    this.tvTitle.setText(R.string.str_user_info_privacy);
    // Listeners are attached only after setContentView, because they read the bound switches.
    this.switchHidelocation.setOnCheckedChangeListener(this.hideLocationListener);
    this.switchHideAge.setOnCheckedChangeListener(this.hideAgeListener);
  }
  
  /**
   * Load, save and update errors are all ignored, so the switches keep whatever state the user
   * gave them.
   */
  @Override
  public void onPrivacyLoadError(int errorCode, String errorMsg) {}
  
  @Override
  public void onPrivacyFieldUpdated(BeanPrivacySetting privacy)
  {
    UserSessionManager.getInstance();
    // Only the returned distance flag is stored here, under the same key onPrivacyLoaded writes.
    PrefHelper.putBoolean("pref_login_user_hide_dis", privacy.isHide_distance());
  }
  
  @Override
  public void onPrivacySaveError(int errorCode, String errorMsg) {}
  
  @Override
  public void onPrivacySaved(BeanPrivacySetting privacy)
  {
    UserSessionManager.getInstance();
    // Only the returned age flag is stored here, under the same key onPrivacyLoaded writes.
    PrefHelper.putBoolean("pref_login_user_hide_age", privacy.isHide_age());
  }
  
  @Override
  public void onPrivacyUpdateError(int errorCode, String errorMsg) {}
  
  @Override
  public void onPrivacyLoaded(BeanPrivacySetting privacy)
  {
    // Listeners are detached so restoring the saved state does not send updates.
    this.switchHideAge.setOnCheckedChangeListener(null);
    this.switchHidelocation.setOnCheckedChangeListener(null);
    // Each switch is set to match its loaded flag. For example, hide_age true checks the age
    // switch and false unchecks it.
    if (privacy.isHide_age()) {
      this.switchHideAge.setChecked(true);
    } else {
      this.switchHideAge.setChecked(false);
    }
    if (privacy.isHide_distance()) {
      this.switchHidelocation.setChecked(true);
    } else {
      this.switchHidelocation.setChecked(false);
    }
    UserSessionManager.getInstance();
    // Both loaded flags are cached in preferences so the stored values match the server state just
    // shown.
    PrefHelper.putBoolean("pref_login_user_hide_age", privacy.isHide_age());
    UserSessionManager.getInstance();
    PrefHelper.putBoolean("pref_login_user_hide_dis", privacy.isHide_distance());
    // Listeners are attached again only after both switches hold the loaded state, so later user
    // taps send updates again.
    this.switchHidelocation.setOnCheckedChangeListener(this.hideLocationListener);
    this.switchHideAge.setOnCheckedChangeListener(this.hideAgeListener);
  }
}
