/*
 * ButterKnife binding for HomeBtnView. The constructor assigns the icon and label fields from the
 * source view, and unbind clears them.
 */
package com.ralnorio.shengchat.component.widget.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class HomeBtnView_ViewBinding implements Unbinder {
  public HomeBtnView target;

  public HomeBtnView_ViewBinding(HomeBtnView target, View source) {
    this.target = target;

    // Throws if the id is absent from the inflated layout or the view has the wrong type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBtnView target = this.target;
    // A second unbind fails fast because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
