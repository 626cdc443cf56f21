/*
 * Wires up the five views of an AdapterStartGroupChatChild row holder. The constructor finds the
 * select icon, avatar, name text, clickable root and divider in the row view, and unbind sets them
 * all back to null.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterStartGroupChatChild$ViewHolder_ViewBinding implements Unbinder {
  public AdapterStartGroupChatChild.ViewHolder target;

  public AdapterStartGroupChatChild$ViewHolder_ViewBinding(AdapterStartGroupChatChild.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The root and divider are only used as plain Views, so they are looked up without a type
    // cast.
    target.llItemRoot = Utils.findRequiredView(source, R.id.ll_item_root, "field 'llItemRoot'");
    target.viewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'viewDevider'");
  }

  @Override
  public void unbind() {
    AdapterStartGroupChatChild.ViewHolder target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.llItemRoot = null;
    target.viewDevider = null;
  }
}
