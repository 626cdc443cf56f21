/*
 * Finds the title and nested RecyclerView of a friend section row and stores them in the holder,
 * then clears both on unbind. Calling unbind a second time throws.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterMyFriendsGroup$ViewHolder_ViewBinding implements Unbinder {
  public AdapterMyFriendsGroup.ViewHolder target;

  public AdapterMyFriendsGroup$ViewHolder_ViewBinding(AdapterMyFriendsGroup.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The nested list must be a RecyclerView, because AdapterMyFriendsGroup sets a layout manager
    // and an adapter on it.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterMyFriendsGroup.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
  }
}
