/*
 * Fills a black-list row holder's avatar, name and remove-button fields from the row view by id,
 * and sets them back to null in unbind(). Each lookup is required, so a row layout missing any of
 * the three ids fails when the holder is built.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterBlackList$ViewHolder_ViewBinding implements Unbinder {
  public AdapterBlackList.ViewHolder target;

  public AdapterBlackList$ViewHolder_ViewBinding(AdapterBlackList.ViewHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove_black, "field 'tvRemove'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterBlackList.ViewHolder target = this.target;
    // Guards against a second unbind(), which would otherwise act on a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvUserName = null;
    target.tvRemove = null;
  }
}
