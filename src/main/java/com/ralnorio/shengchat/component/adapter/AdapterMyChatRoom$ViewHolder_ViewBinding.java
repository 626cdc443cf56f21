/*
 * Finds the avatar, name and row container views of a chat room row and stores them in the holder,
 * then clears them on unbind. Unbind works once per binding because the target reference is
 * dropped before the fields are cleared.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterMyChatRoom$ViewHolder_ViewBinding implements Unbinder {
  public AdapterMyChatRoom.ViewHolder target;

  public AdapterMyChatRoom$ViewHolder_ViewBinding(AdapterMyChatRoom.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlItem = Utils.findRequiredView(source, R.id.rl_item, "field 'rlItem'");
  }

  @Override
  public void unbind() {
    AdapterMyChatRoom.ViewHolder target = this.target;
    // A second unbind sees a null target and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.rlItem = null;
  }
}
