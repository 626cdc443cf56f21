/*
 * Binds a location row holder to its item view. The place name, address, selection mark, row
 * container and usual-place tag are each found by a required id lookup and stored on the holder.
 * unbind() clears all five and throws if the binding was already cleared.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterChangeCoordinate$NormalHolder_ViewBinding implements Unbinder {
  public AdapterChangeCoordinate.NormalHolder target;

  public AdapterChangeCoordinate$NormalHolder_ViewBinding(AdapterChangeCoordinate.NormalHolder target,
      View source) {
    this.target = target;

    target.tvPoi = Utils.findRequiredViewAsType(source, R.id.tv_poi, "field 'tvPoi'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // The row container is kept as a plain View with no type check, because the adapter only sets
    // a click listener on it.
    target.rlNormal = Utils.findRequiredView(source, R.id.rl_normal, "field 'rlNormal'");
    target.tvUsual = Utils.findRequiredViewAsType(source, R.id.tv_usual, "field 'tvUsual'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterChangeCoordinate.NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoi = null;
    target.tvAddress = null;
    target.ivSelect = null;
    target.rlNormal = null;
    target.tvUsual = null;
  }
}
