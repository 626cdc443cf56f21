/*
 * Looks up the iv_avatar ImageView for an AdapterStartGroupChatAdd holder and clears it on unbind.
 * ButterKnife.bind reaches this class through the holder's class name plus _ViewBinding.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterStartGroupChatAdd$ViewHolder_ViewBinding implements Unbinder {
  public AdapterStartGroupChatAdd.ViewHolder target;

  public AdapterStartGroupChatAdd$ViewHolder_ViewBinding(AdapterStartGroupChatAdd.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterStartGroupChatAdd.ViewHolder target = this.target;
    // A second unbind throws, since target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
  }
}
