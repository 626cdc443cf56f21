/*
 * Connects the select icon, avatar and name views of a searched-group row holder to its layout and
 * clears them on unbind, which may run only once.
 */
package com.ralnorio.shengchat.component.adapter.broadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterPublishBroadcastGroupSearch$ViewHolder_ViewBinding implements Unbinder {
  public AdapterPublishBroadcastGroupSearch.ViewHolder target;

  public AdapterPublishBroadcastGroupSearch$ViewHolder_ViewBinding(
      AdapterPublishBroadcastGroupSearch.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is of
    // another class.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterPublishBroadcastGroupSearch.ViewHolder target = this.target;
    // After the first unbind target is null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.ivAvatar = null;
    target.tvUserName = null;
  }
}
