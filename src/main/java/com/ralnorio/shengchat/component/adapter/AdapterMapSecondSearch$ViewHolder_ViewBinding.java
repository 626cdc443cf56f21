/*
 * Finds the five views of a map search row inside the source view and stores them in the holder's
 * fields. The constructor fills every field when the holder is created, and unbind clears them
 * again. Unbind may run only once per binding: it sets its target to null before clearing, so a
 * second call finds null and throws.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterMapSecondSearch$ViewHolder_ViewBinding implements Unbinder {
  public AdapterMapSecondSearch.ViewHolder target;

  public AdapterMapSecondSearch$ViewHolder_ViewBinding(AdapterMapSecondSearch.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'tvAddr'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPath = Utils.findRequiredViewAsType(source, R.id.tv_path, "field 'tvPath'", TextView.class);
    // rlRoot is looked up without a type argument because the holder field is a plain View, so any
    // view type with this id is accepted.
    target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
  }

  @Override
  public void unbind() {
    AdapterMapSecondSearch.ViewHolder target = this.target;
    // Reading the target into a local and clearing the field first is what makes a repeated unbind
    // fail here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddr = null;
    target.tvDistance = null;
    target.tvPath = null;
    target.rlRoot = null;
  }
}
