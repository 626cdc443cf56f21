/*
 * Connects the name TextView of an AdapterSiteDeatailNearByCategory.ViewHolder and detaches it.
 * The constructor finds tv_name and casts it to TextView, failing if it is absent. unbind drops
 * the holder reference and nulls tvName.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSiteDeatailNearByCategory$ViewHolder_ViewBinding implements Unbinder {
  public AdapterSiteDeatailNearByCategory.ViewHolder target;

  public AdapterSiteDeatailNearByCategory$ViewHolder_ViewBinding(
      AdapterSiteDeatailNearByCategory.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterSiteDeatailNearByCategory.ViewHolder target = this.target;
    // Throws on a repeated unbind because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
