/*
 * A ViewHolder subclass with no fields; its protected constructor passes null to the superclass as
 * the item view.
 */
package com.ralnorio.shengchat.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterGroupChatInfoMember$PlusHolder extends RecyclerView.ViewHolder {

  protected AdapterGroupChatInfoMember$PlusHolder() {
    super(null);
  }
}
