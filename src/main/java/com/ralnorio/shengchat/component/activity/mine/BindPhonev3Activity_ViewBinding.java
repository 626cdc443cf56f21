/*
 * Fills the four view fields of a BindPhonev3Activity from the source view, with each lookup
 * required and cast to its type, and nulls them again on unbind. No listeners are wired here
 * because the activity sets its own in onCreate. A second unbind throws because the first call
 * clears target.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class BindPhonev3Activity_ViewBinding implements Unbinder {
  public BindPhonev3Activity target;

  public BindPhonev3Activity_ViewBinding(BindPhonev3Activity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.bindphone_tv, "field 'tvPhone'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvLogin = Utils.findRequiredViewAsType(source, R.id.tv_quick_login, "field 'mTvLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhonev3Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.mIvBack = null;
    target.mTvLogin = null;
  }
}
