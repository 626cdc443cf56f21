/*
 * Declares a RecyclerView holder type whose only constructor is protected and takes no arguments.
 */
package com.ralnorio.shengchat.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ChatConversationAdapter$ChatConversationHold extends RecyclerView.ViewHolder {
  protected ChatConversationAdapter$ChatConversationHold() {
    super(null);
  }
}
