/*
 * Holds a ChatAddAddrAdapter$ChatAddAddrHold target for ButterKnife binding. The constructor
 * stores the holder it receives and looks up the tv_name TextView in the source view.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class ChatAddAddrAdapter$ChatAddAddrHold_ViewBinding implements Unbinder {
  public ChatAddAddrAdapter$ChatAddAddrHold target;

  public ChatAddAddrAdapter$ChatAddAddrHold_ViewBinding(ChatAddAddrAdapter$ChatAddAddrHold target,
      View source) {
    this.target = target;

    // The quoted field name is what ButterKnife reports if tv_name is missing or is not a
    // TextView.
    TextView tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
