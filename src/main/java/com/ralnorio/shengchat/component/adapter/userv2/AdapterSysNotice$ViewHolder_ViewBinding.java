/*
 * Wires the three text views of a system-notice row into its holder and later detaches them. The
 * constructor looks up each id in the row view and assigns the typed view to the matching holder
 * field, and unbind then releases them; each binding can be unbound once.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSysNotice$ViewHolder_ViewBinding implements Unbinder {
  public AdapterSysNotice.ViewHolder target;

  public AdapterSysNotice$ViewHolder_ViewBinding(AdapterSysNotice.ViewHolder target, View source) {
    this.target = target;

    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterSysNotice.ViewHolder target = this.target;
    // A second unbind finds target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}
