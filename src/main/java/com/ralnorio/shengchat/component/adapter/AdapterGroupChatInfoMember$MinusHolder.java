/*
 * A ViewHolder subclass with no fields; its protected constructor passes null to the superclass as
 * the item view.
 */
package com.ralnorio.shengchat.component.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterGroupChatInfoMember$MinusHolder extends RecyclerView.ViewHolder {

  protected AdapterGroupChatInfoMember$MinusHolder() {
    super(null);
  }
}
