/*
 * Fills a MinusHolder's ivMinus with the R.id.iv_minus ImageView found inside source, and unbind
 * drops that reference again so the view can be released.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupSelectedMember$MinusHolder_ViewBinding implements Unbinder {
  public AdapterGroupSelectedMember.MinusHolder target;

  public AdapterGroupSelectedMember$MinusHolder_ViewBinding(
      AdapterGroupSelectedMember.MinusHolder target, View source) {
    this.target = target;

    target.ivMinus = Utils.findRequiredViewAsType(source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterGroupSelectedMember.MinusHolder target = this.target;
    // Unbind works only once; a second call finds target already nulled and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMinus = null;
  }
}
