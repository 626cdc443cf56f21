/*
 * Connects the eight annotated views of LoginActivityV2 to its fields by id. Each lookup is
 * required and type-checked, so a missing view or a wrong type fails at construction. unbind nulls
 * those fields and detaches the target, so a second call throws.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class LoginActivityV2_ViewBinding implements Unbinder {
  public LoginActivityV2 target;

  /**
   * Keeps the target so unbind can clear it; only the fields are assigned here, with no listeners.
   */
  public LoginActivityV2_ViewBinding(LoginActivityV2 target, View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvQuickLogin = Utils.findRequiredViewAsType(source, R.id.tv_quick_login, "field 'mTvQuickLogin'", TextView.class);
    target.mTvNomalLogin = Utils.findRequiredViewAsType(source, R.id.tv_nomal_login, "field 'mTvNomalLogin'", TextView.class);
    target.mTvWxLogin = Utils.findRequiredViewAsType(source, R.id.tv_wx_login, "field 'mTvWxLogin'", TextView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    target.mTvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mTvUserAgreement'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvUserPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_user_privacy, "field 'mTvUserPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivityV2 target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight bound fields are nulled.
    target.mIvIcon = null;
    target.mTvQuickLogin = null;
    target.mTvNomalLogin = null;
    target.mTvWxLogin = null;
    target.mCbAgreement = null;
    target.mTvUserAgreement = null;
    target.mLlBottom = null;
    target.mTvUserPrivacy = null;
  }
}
