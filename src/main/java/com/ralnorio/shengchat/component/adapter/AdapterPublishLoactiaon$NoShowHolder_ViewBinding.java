/*
 * Connects the check icon and the clickable row area of an AdapterPublishLoactiaon.NoShowHolder
 * and later detaches them. ivSelect is looked up and cast to ImageView. rlNoShow is looked up as a
 * plain View with no cast. Either missing id fails at construction.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterPublishLoactiaon$NoShowHolder_ViewBinding implements Unbinder {
  public AdapterPublishLoactiaon.NoShowHolder target;

  public AdapterPublishLoactiaon$NoShowHolder_ViewBinding(
      AdapterPublishLoactiaon.NoShowHolder target, View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rlNoShow = Utils.findRequiredView(source, R.id.rl_no_show, "field 'rlNoShow'");
  }

  @Override
  public void unbind() {
    AdapterPublishLoactiaon.NoShowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes a second unbind throw.
    this.target = null;

    target.ivSelect = null;
    target.rlNoShow = null;
  }
}
