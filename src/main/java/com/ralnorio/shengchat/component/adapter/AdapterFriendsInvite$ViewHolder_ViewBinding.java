/*
 * Wires the five view fields of an AdapterFriendsInvite.ViewHolder from its item layout and clears
 * them again. The constructor looks up each id under the source view and stores the result in the
 * holder. unbind nulls the same fields and can succeed only once per binding.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterFriendsInvite$ViewHolder_ViewBinding implements Unbinder {
  public AdapterFriendsInvite.ViewHolder target;

  public AdapterFriendsInvite$ViewHolder_ViewBinding(AdapterFriendsInvite.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view found is not
    // an ImageView, so a mismatch between layout and holder fails when the holder is created.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
  }

  @Override
  public void unbind() {
    AdapterFriendsInvite.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of writing into
    // a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvFrom = null;
    target.tvTime = null;
    target.itemRoot = null;
  }
}
