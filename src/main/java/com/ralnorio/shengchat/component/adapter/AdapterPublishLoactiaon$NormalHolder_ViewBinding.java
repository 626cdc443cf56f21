/*
 * Connects the four views of an AdapterPublishLoactiaon.NormalHolder: the POI name and address
 * text, the check icon and the clickable row area. The constructor casts tvPoi, tvAddress and
 * ivSelect to their widget types and fetches rlNormal as a plain View. Any absent id fails at
 * construction.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterPublishLoactiaon$NormalHolder_ViewBinding implements Unbinder {
  public AdapterPublishLoactiaon.NormalHolder target;

  public AdapterPublishLoactiaon$NormalHolder_ViewBinding(
      AdapterPublishLoactiaon.NormalHolder target, View source) {
    this.target = target;

    target.tvPoi = Utils.findRequiredViewAsType(source, R.id.tv_poi, "field 'tvPoi'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.rlNormal = Utils.findRequiredView(source, R.id.rl_normal, "field 'rlNormal'");
  }

  @Override
  public void unbind() {
    AdapterPublishLoactiaon.NormalHolder target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a holder already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPoi = null;
    target.tvAddress = null;
    target.ivSelect = null;
    target.rlNormal = null;
  }
}
