/*
 * Finds the avatar, name, status and row root views of a friend row and stores them in the holder,
 * then clears them all on unbind. The binding keeps its target only until unbind, so it can be
 * unbound once.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterMyFriends$ViewHolder_ViewBinding implements Unbinder {
  public AdapterMyFriends.ViewHolder target;

  public AdapterMyFriends$ViewHolder_ViewBinding(AdapterMyFriends.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // itemRoot is a plain View; AdapterMyFriends uses it as the long press target and popup
    // anchor.
    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
  }

  @Override
  public void unbind() {
    AdapterMyFriends.ViewHolder target = this.target;
    // Throws if the bindings were already cleared, so each binding can be unbound just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvStatus = null;
    target.itemRoot = null;
  }
}
