/*
 * Fills the two view fields of an AdapterRegion row holder from the inflated row, and clears them
 * on unbind. The constructor must run before the holder reads its fields, and each binding can be
 * unbound only once.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterRegion$ViewHolder_ViewBinding implements Unbinder {
  public AdapterRegion.ViewHolder target;

  public AdapterRegion$ViewHolder_ViewBinding(AdapterRegion.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mViewSelected = Utils.findRequiredView(source, R.id.view_selected, "field 'mViewSelected'");
  }

  @Override
  public void unbind() {
    AdapterRegion.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here, instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mViewSelected = null;
  }
}
