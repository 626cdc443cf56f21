/*
 * Connects AuthActivity's name, number and save views, and gives the save button a click handler
 * that opens a centered notice popup. unbind must be called at most once; it clears the fields and
 * the listener it set.
 */
package com.ralnorio.shengchat.component.activity.auth;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lxj.xpopup.core.BasePopupView;
import com.ralnorio.shengchat.R;
import app.listener.auth.AuthCallbackListener;
import com.ralnorio.shengchat.component.widget.CommonWithDescOnlyConfirmCenterPopup;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;

public class AuthActivity_ViewBinding implements Unbinder {

  public AuthActivity target;

  public View tvSaveView;

  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    // The save view is kept in tvSaveView so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // A debouncing listener ignores rapid repeat taps, so one tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (p0.getId() == R.id.tv_save) {
          // The popup shows a hint title, the auth-failed text and a confirm button, and passes
          // the confirm action to AuthCallbackListener.
          AuthCallbackListener listener = new AuthCallbackListener(target);
          PopupInfo info = new PopupInfo();
          // The back key does not close the popup, but a touch outside it does.
          info.isDismissOnBackPressed = false;
          info.isDismissOnTouchOutside = true;
          BasePopupView popup = new CommonWithDescOnlyConfirmCenterPopup(target,
              target.getResources().getString(R.string.str_hint),
              target.getResources().getString(R.string.str_auth_failed),
              target.getResources().getString(R.string.str_confirm), listener);
          info.popupType = PopupType.Center;
          popup.popupInfo = info;
          popup.show();
        }
      }
    });
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etNum = null;
    target.tvSave = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
