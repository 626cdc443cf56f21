/*
 * Fills a NormalHolder's avatar image, name text and root layout from the iv_avatar, tv_name and
 * rl_root views inside source, and unbind clears all three along with target.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupSelectedMember$NormalHolder_ViewBinding implements Unbinder {
  public AdapterGroupSelectedMember.NormalHolder target;

  public AdapterGroupSelectedMember$NormalHolder_ViewBinding(
      AdapterGroupSelectedMember.NormalHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view found is not of the given
    // class, so the item layout must hold all three views.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'viewRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdapterGroupSelectedMember.NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.viewRoot = null;
  }
}
