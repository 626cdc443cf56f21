/*
 * Connects the CommonViewHolder of the map chat group list to its row by looking up the root view
 * and four text views by id, and nulls all five fields in unbind.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterMapChatGroupList$CommonViewHolder_ViewBinding implements Unbinder {
  public AdapterMapChatGroupList.CommonViewHolder target;

  @UiThread
  public AdapterMapChatGroupList$CommonViewHolder_ViewBinding(
      AdapterMapChatGroupList.CommonViewHolder target, View source) {
    this.target = target;

    // itemRoot is a plain View, so the untyped lookup is used. The other four fields need a typed
    // lookup, which also checks that the view is a TextView.
    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMapChatGroupList.CommonViewHolder target = this.target;
    // Because target is cleared on the first call, unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRoot = null;
    target.tvAddress = null;
    target.tvNum = null;
    target.tvDistance = null;
    target.tvNotice = null;
  }
}
