/*
 * Declares a RecyclerView holder whose single constructor is protected and takes no arguments.
 */
package com.ralnorio.shengchat.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ChatConversationMsgAdapter$ChatConversationMsgHold extends RecyclerView.ViewHolder {
  protected ChatConversationMsgAdapter$ChatConversationMsgHold() {
    super(null);
  }
}
