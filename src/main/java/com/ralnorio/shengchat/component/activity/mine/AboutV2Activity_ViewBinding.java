package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects an AboutV2Activity to its views. The constructor looks up each required id under the
 * source view, casts it and stores it in the activity's public fields, then wires the agreement
 * and privacy rows to the activity's onClick through debounced listeners. unbind undoes all of
 * this and may run only once, because it clears target and throws on a second call.
 */
public class AboutV2Activity_ViewBinding implements Unbinder {
  public AboutV2Activity target;

  /**
   * These rows are held here so unbind can detach their listeners; the privacy row has no field on
   * the activity, only this reference.
   */
  public View rlUserAgreementView;

  public View rlUserPrivacyView;

  public AboutV2Activity_ViewBinding(final AboutV2Activity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.app_name_tv = Utils.findRequiredViewAsType(source, R.id.app_name_tv, "field 'app_name_tv'", TextView.class);
    View view;
    // This row is looked up once and used twice, as the rl_user_agreement field and as a click
    // source, so the error description names both.
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "field 'rl_user_agreement' and method 'onClick'");
    target.rl_user_agreement = Utils.castView(view, R.id.rl_user_agreement, "field 'rl_user_agreement'", RelativeLayout.class);
    rlUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_privacy, "method 'onClick'");
    rlUserPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvVersion = null;
    target.mIvBack = null;
    target.iv_logo = null;
    target.app_name_tv = null;
    target.rl_user_agreement = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    rlUserAgreementView.setOnClickListener(null);
    rlUserAgreementView = null;
    rlUserPrivacyView.setOnClickListener(null);
    rlUserPrivacyView = null;
  }
}
