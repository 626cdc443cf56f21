/*
 * Binds the default-avatar row's container layout and image view to an
 * AdapterDefaultAvatar.ViewHolder by resource id, and releases both references on unbind.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterDefaultAvatar$ViewHolder_ViewBinding implements Unbinder {
  public AdapterDefaultAvatar.ViewHolder target;

  public AdapterDefaultAvatar$ViewHolder_ViewBinding(AdapterDefaultAvatar.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType casts the found view to the given class, and the quoted field name is
    // used in its error message if the id is missing from the layout.
    target.rl_default = Utils.findRequiredViewAsType(source, R.id.rl_default, "field 'rl_default'", RelativeLayout.class);
    target.iv_defalt = Utils.findRequiredViewAsType(source, R.id.iv_defalt, "field 'iv_defalt'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterDefaultAvatar.ViewHolder target = this.target;
    // Only one unbind is allowed per binding, because the line below nulls target and a second
    // call then throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_default = null;
    target.iv_defalt = null;
  }
}
