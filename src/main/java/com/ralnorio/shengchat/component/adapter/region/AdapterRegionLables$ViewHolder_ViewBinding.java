/*
 * Assigns the single label TextView of an AdapterRegionLables chip from the inflated view, and
 * nulls it again on unbind.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterRegionLables$ViewHolder_ViewBinding implements Unbinder {
  public AdapterRegionLables.ViewHolder target;

  public AdapterRegionLables$ViewHolder_ViewBinding(AdapterRegionLables.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterRegionLables.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLable = null;
  }
}
