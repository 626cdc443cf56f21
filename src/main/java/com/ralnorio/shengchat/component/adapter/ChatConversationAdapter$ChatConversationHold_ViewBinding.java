/*
 * Holds a ChatConversationAdapter$ChatConversationHold target for ButterKnife binding. The
 * constructor stores that holder and looks up the iv_icon ImageView in the source view.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class ChatConversationAdapter$ChatConversationHold_ViewBinding implements Unbinder {
  public ChatConversationAdapter$ChatConversationHold target;

  public ChatConversationAdapter$ChatConversationHold_ViewBinding(
      ChatConversationAdapter$ChatConversationHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when iv_icon is missing or is not an
    // ImageView.
    ImageView ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
