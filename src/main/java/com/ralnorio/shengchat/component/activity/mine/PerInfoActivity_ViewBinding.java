/*
 * Binds PerInfoActivity's six profile views and routes clicks on the back icon and on the avatar,
 * name, bio, QR-code, gender and age rows to its onClick. Each clickable view is kept in its own
 * field, and unbind() clears the target's view fields and detaches all seven listeners. Every
 * listener is a DebouncingOnClickListener, so a second click that arrives before the first one has
 * been handled is dropped.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PerInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). The null is what makes a second unbind() throw.
   */
  public PerInfoActivity target;

  public View ivBackView;

  public View rlAvatarView;

  public View rlNameView;

  public View rlBioView;

  public View rlQrCodeView;

  public View rlGenderView;

  public View rlAgeView;

  /**
   * Every lookup is required, so a missing id or a wrong view type throws an IllegalStateException
   * that quotes the description string.
   */
  public PerInfoActivity_ViewBinding(PerInfoActivity target, View source) {
    this.target = target;

    // The shared title id tv_title_title is bound to the field tvTitle.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tv_bio, "field 'tvBio'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // Each clickable view is kept in its own field so unbind() can detach exactly the listeners
    // attached here.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    // Every listener calls the same target.onClick, which tells the rows apart with a switch on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    ivBackView = view;
    // The local variable is reused for each view, which is safe because the previous view has
    // already been saved to its field.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    rlAvatarView = view;
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    rlNameView = view;
    view = Utils.findRequiredView(source, R.id.rl_bio, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    rlBioView = view;
    view = Utils.findRequiredView(source, R.id.rl_qr_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    rlQrCodeView = view;
    // The gender and age rows open popups in onClick and do not depend on the loaded profile.
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    rlGenderView = view;
    view = Utils.findRequiredView(source, R.id.rl_age, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    rlAgeView = view;
  }

  @Override
  public void unbind() {
    PerInfoActivity target = this.target;
    // A second unbind() throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six views that have fields on the target are cleared here. The seven clicked views
    // are handled below.
    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvBio = null;
    target.tvGender = null;
    target.tvAge = null;

    // Each stored view loses its listener, and the captured target with it, before its reference
    // is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlAvatarView.setOnClickListener(null);
    rlAvatarView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlBioView.setOnClickListener(null);
    rlBioView = null;
    rlQrCodeView.setOnClickListener(null);
    rlQrCodeView = null;
    rlGenderView.setOnClickListener(null);
    rlGenderView = null;
    rlAgeView.setOnClickListener(null);
    rlAgeView = null;
  }
}
