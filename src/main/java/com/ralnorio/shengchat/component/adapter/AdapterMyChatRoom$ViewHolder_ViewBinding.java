package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import e.c.c_2;

/**
 * Fills the avatar, name and root fields by id. Unbind sets them back to null.
 */
public class AdapterMyChatRoom$ViewHolder_ViewBinding implements Unbinder {
  public AdapterMyChatRoom.ViewHolder target;

  public AdapterMyChatRoom$ViewHolder_ViewBinding(AdapterMyChatRoom.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = c_2.b(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = c_2.b(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlItem = c_2.a(source, R.id.rl_item, "field 'rlItem'");
  }

  @Override
  public void unbind() {
    AdapterMyChatRoom.ViewHolder target = this.target;
    // Only one unbind is allowed. The first call clears target, so a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.rlItem = null;
  }
}
