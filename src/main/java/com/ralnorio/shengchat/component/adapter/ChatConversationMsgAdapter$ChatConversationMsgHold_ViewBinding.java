/*
 * Holds a ChatConversationMsgAdapter$ChatConversationMsgHold target for ButterKnife binding. The
 * constructor stores that holder, then looks up the iv_head_icon ImageView in the source view.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class ChatConversationMsgAdapter$ChatConversationMsgHold_ViewBinding implements Unbinder {
  public ChatConversationMsgAdapter$ChatConversationMsgHold target;

  public ChatConversationMsgAdapter$ChatConversationMsgHold_ViewBinding(
      ChatConversationMsgAdapter$ChatConversationMsgHold target, View source) {
    this.target = target;

    // The quoted field name appears in ButterKnife's error if iv_head_icon is missing or is not an
    // ImageView.
    ImageView ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'mIvHeadIcon'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
