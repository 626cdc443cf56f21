/*
 * Fills and clears the title and nested list views of an AdapterStartGroupChat row holder.
 * ButterKnife.bind finds this class by the holder's class name plus _ViewBinding, so that name
 * must stay as it is.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterStartGroupChat$ViewHolder_ViewBinding implements Unbinder {
  public AdapterStartGroupChat.ViewHolder target;

  public AdapterStartGroupChat$ViewHolder_ViewBinding(AdapterStartGroupChat.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterStartGroupChat.ViewHolder target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv = null;
  }
}
