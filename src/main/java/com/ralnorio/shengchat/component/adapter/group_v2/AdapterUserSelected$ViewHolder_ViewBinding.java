/*
 * Fills AdapterUserSelected.ViewHolder's ivAvatar with the R.id.iv_avatar ImageView inside source,
 * and clears it on unbind after nulling target, so a repeated unbind throws.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterUserSelected$ViewHolder_ViewBinding implements Unbinder {
  public AdapterUserSelected.ViewHolder target;

  public AdapterUserSelected$ViewHolder_ViewBinding(AdapterUserSelected.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterUserSelected.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
  }
}
