/*
 * Binds the nine views of LoginActivityV3's layout to its public fields by id, and clears them on
 * unbind. The constructor uses ButterKnife's findRequiredViewAsType, which throws if a view is
 * missing or has another type, so the layout must contain every id. No listeners are attached
 * here; LoginActivityV3.onCreate sets them.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class LoginActivityV3_ViewBinding implements Unbinder {
  public LoginActivityV3 target;

  public LoginActivityV3_ViewBinding(LoginActivityV3 target, View source) {
    this.target = target;

    target.mTvQuickLogin = Utils.findRequiredViewAsType(source, R.id.tv_quick_login, "field 'mTvQuickLogin'", TextView.class);
    target.mTvNomalLogin = Utils.findRequiredViewAsType(source, R.id.tv_nomal_login, "field 'mTvNomalLogin'", TextView.class);
    target.mTvWxLogin = Utils.findRequiredViewAsType(source, R.id.tv_wx_login, "field 'mTvWxLogin'", TextView.class);
    target.mIvWxLogin = Utils.findRequiredViewAsType(source, R.id.iv_wx_login, "field 'mIvWxLogin'", ImageView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    target.mTvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'mTvUserAgreement'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvUserPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_user_privacy, "field 'mTvUserPrivacy'", TextView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginActivityV3 target = this.target;
    // Because target is cleared first, a second unbind throws here. The fields are then nulled
    // through the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuickLogin = null;
    target.mTvNomalLogin = null;
    target.mTvWxLogin = null;
    target.mIvWxLogin = null;
    target.mCbAgreement = null;
    target.mTvUserAgreement = null;
    target.mLlBottom = null;
    target.mTvUserPrivacy = null;
    target.mIvClose = null;

  }
}
