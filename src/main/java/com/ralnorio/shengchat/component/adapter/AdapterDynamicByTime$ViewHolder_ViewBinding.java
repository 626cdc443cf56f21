/*
 * Binds a year section row's year label and nested RecyclerView to AdapterDynamicByTime.ViewHolder
 * by resource id, and releases them on unbind.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterDynamicByTime$ViewHolder_ViewBinding implements Unbinder {
  public AdapterDynamicByTime.ViewHolder target;

  public AdapterDynamicByTime$ViewHolder_ViewBinding(AdapterDynamicByTime.ViewHolder target,
      View source) {
    this.target = target;

    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // The nested list is cast to RecyclerView so the outer adapter can give it its own layout
    // manager and adapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterDynamicByTime.ViewHolder target = this.target;
    // Unbinding twice is refused, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYear = null;
    target.rv = null;
  }
}
