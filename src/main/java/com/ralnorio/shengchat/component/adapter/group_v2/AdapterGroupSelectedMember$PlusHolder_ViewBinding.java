/*
 * Fills a PlusHolder's ivPlus with the R.id.iv_plus ImageView found inside source; unbind nulls
 * target before clearing the field, so a second unbind throws IllegalStateException instead of
 * clearing twice.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupSelectedMember$PlusHolder_ViewBinding implements Unbinder {
  public AdapterGroupSelectedMember.PlusHolder target;

  public AdapterGroupSelectedMember$PlusHolder_ViewBinding(
      AdapterGroupSelectedMember.PlusHolder target, View source) {
    this.target = target;

    target.ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterGroupSelectedMember.PlusHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlus = null;
  }
}
