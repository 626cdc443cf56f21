/*
 * Assigns the title TextView of an AdapterRegionTitle row from the inflated view, and nulls it
 * again on unbind.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterRegionTitle$ViewHolder_ViewBinding implements Unbinder {
  public AdapterRegionTitle.ViewHolder target;

  public AdapterRegionTitle$ViewHolder_ViewBinding(AdapterRegionTitle.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterRegionTitle.ViewHolder target = this.target;
    // Once target is null a repeated unbind throws here, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
