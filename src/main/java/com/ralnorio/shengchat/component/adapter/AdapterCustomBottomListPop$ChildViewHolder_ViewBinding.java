/*
 * Binds a bottom-list row holder's text and separator line from its view by required id lookups.
 * unbind() clears both references and throws if the binding was already released.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterCustomBottomListPop$ChildViewHolder_ViewBinding implements Unbinder {
  public AdapterCustomBottomListPop.ChildViewHolder target;

  public AdapterCustomBottomListPop$ChildViewHolder_ViewBinding(
      AdapterCustomBottomListPop.ChildViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The separator is kept as a plain View because only its visibility is changed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    AdapterCustomBottomListPop.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
    target.line = null;
  }
}
