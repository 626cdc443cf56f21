/*
 * Binds GroupQrCodeActivity's avatar, name, info, QR and container views from a root view, and
 * routes clicks on the back and more icons to the activity's onClick through ButterKnife's
 * debouncing listener, which drops rapid repeat clicks. The binding keeps the activity and both
 * clickable views so that unbind can later null the activity's view fields, detach the two
 * listeners and release its own references. unbind may run only once; a second call throws.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class GroupQrCodeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a repeated unbind is detected.
   */
  public GroupQrCodeActivity target;

  /**
   * Held only so unbind can remove the click listener installed on it.
   */
  public View viewBack ;
  public View viewMore;

  public GroupQrCodeActivity_ViewBinding(final GroupQrCodeActivity target, View source) {
    this.target = target;

    // The description strings name the bound field or method for ButterKnife's error message if a
    // required view is absent from the layout.
    target.ivGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'ivGroupAvatar'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    viewBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewMore = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    viewMore.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupQrCodeActivity target = this.target;
    // Checking before clearing makes a second unbind fail loudly instead of dereferencing the
    // already-nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGroupAvatar = null;
    target.tvGroupName = null;
    target.tvInfo = null;
    target.ivQr = null;
    target.mLlContainer = null;

    // Listeners are detached before the references are dropped so the views stop pointing back at
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
