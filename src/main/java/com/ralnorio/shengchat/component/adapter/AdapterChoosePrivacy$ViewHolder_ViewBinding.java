/*
 * Links a privacy-option row holder to its view. The root, status text, selection mark and hint
 * text are found by required id lookups and stored on the holder, and unbind() sets them back to
 * null.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterChoosePrivacy$ViewHolder_ViewBinding implements Unbinder {
  public AdapterChoosePrivacy.ViewHolder target;

  public AdapterChoosePrivacy$ViewHolder_ViewBinding(AdapterChoosePrivacy.ViewHolder target,
      View source) {
    this.target = target;

    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The selection mark is kept as a plain View because the adapter only toggles its selected
    // state.
    target.ivSelect = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.tvStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_status_hint, "field 'tvStatusHint'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterChoosePrivacy.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRoot = null;
    target.tvStatus = null;
    target.ivSelect = null;
    target.tvStatusHint = null;
  }
}
