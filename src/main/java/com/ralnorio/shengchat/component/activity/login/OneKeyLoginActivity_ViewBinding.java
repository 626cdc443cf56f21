/*
 * Binds OneKeyLoginActivity's four views to its public fields by id, and clears them on unbind.
 * Each lookup throws if its id is missing or the view has another type. No listeners are set here,
 * since onCreate attaches them, and calling unbind a second time throws IllegalStateException.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class OneKeyLoginActivity_ViewBinding implements Unbinder {
  public OneKeyLoginActivity target;

  public OneKeyLoginActivity_ViewBinding(OneKeyLoginActivity target, View source) {
    this.target = target;

    target.mTvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mTvUserAgreement'", TextView.class);
    target.mTvQuickLogin = Utils.findRequiredViewAsType(source, R.id.tv_quick_login, "field 'mTvQuickLogin'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'mTvPhoneNum'", TextView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OneKeyLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserAgreement = null;
    target.mTvQuickLogin = null;
    target.mTvPhoneNum = null;
    target.mCbAgreement = null;
  }
}
