/*
 * Binds the label TextView of a chat-room label ViewHolder by id when constructed, and clears it
 * on unbind. The stored target is nulled during unbind, so any second unbind call throws
 * IllegalStateException.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchChatRoomsLables$ViewHolder_ViewBinding implements Unbinder {
  public AdapterSearchChatRoomsLables.ViewHolder target;

  public AdapterSearchChatRoomsLables$ViewHolder_ViewBinding(
      AdapterSearchChatRoomsLables.ViewHolder target, View source) {
    this.target = target;

    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterSearchChatRoomsLables.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // The view field is nulled so the holder stops referring to the inflated label view.
    target.mTvLable = null;
  }
}
