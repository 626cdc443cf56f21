/*
 * Connects the HomeBtnView of an AdapterSiteMenu.ViewHolder and detaches it. The constructor finds
 * menu_btn and casts it to HomeBtnView, failing if it is absent. unbind drops the holder reference
 * and nulls homeBtnView.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.custom.HomeBtnView;

import butterknife.internal.Utils;

public class AdapterSiteMenu$ViewHolder_ViewBinding implements Unbinder {
  public AdapterSiteMenu.ViewHolder target;

  public AdapterSiteMenu$ViewHolder_ViewBinding(AdapterSiteMenu.ViewHolder target, View source) {
    this.target = target;

    target.homeBtnView = Utils.findRequiredViewAsType(source, R.id.menu_btn, "field 'homeBtnView'", HomeBtnView.class);
  }

  @Override
  public void unbind() {
    AdapterSiteMenu.ViewHolder target = this.target;
    // A second unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBtnView = null;
  }
}
