/*
 * Binds LoginActivity's phone, code and action views by id, and routes five clicks to its
 * onViewClicked. Each view that gets a click listener is also kept in one of this binder's fields,
 * including two views that have no activity field, so unbind can detach the listener; views
 * without clicks are only assigned. All five listeners call target.onViewClicked(v) with the
 * clicked view, so that method has to tell the views apart by id.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * These references are kept only so unbind can remove their listeners; tv_login_wx_mode and
   * iv_close have no field on LoginActivity.
   */
  public View clearPhoneView;

  public View clearCodeView;

  public View getCodeView;

  public View wxLoginModeView;

  public View closeView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    // The lookup is split into findRequiredView and castView so one view serves both the field and
    // the listener. The description names both members, so a missing id reports which of them
    // needed it.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'mIvClearPhone' and method 'onViewClicked'");
    target.mIvClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'mIvClearPhone'", ImageView.class);
    clearPhoneView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled on the main thread, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'mIvClearCode' and method 'onViewClicked'");
    target.mIvClearCode = Utils.castView(view, R.id.iv_clear_code, "field 'mIvClearCode'", ImageView.class);
    clearCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCodeTimer = Utils.findRequiredViewAsType(source, R.id.tv_code_timer, "field 'mTvCodeTimer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login_wx_mode, "method 'onViewClicked'");
    wxLoginModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes a repeat call throw here, before any stored view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mIvClearPhone = null;
    target.mEtCode = null;
    target.mIvClearCode = null;
    target.mTvLogin = null;
    target.mCbAgreement = null;
    target.mTvGetCode = null;
    target.mTvCodeTimer = null;

    // Each stored view is non-null here, because the constructor either assigns all five or
    // throws.
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    clearCodeView.setOnClickListener(null);
    clearCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    wxLoginModeView.setOnClickListener(null);
    wxLoginModeView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
