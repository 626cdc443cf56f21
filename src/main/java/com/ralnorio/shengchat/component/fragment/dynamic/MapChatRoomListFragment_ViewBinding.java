/*
 * Attaches MapChatRoomListFragment's three empty-state fields to views found in the inflated
 * layout, and detaches them again on unbind.
 */
package com.ralnorio.shengchat.component.fragment.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.base.BaseDynamicRecycleFragment_ViewBinding;

public class MapChatRoomListFragment_ViewBinding extends BaseDynamicRecycleFragment_ViewBinding {
  public MapChatRoomListFragment fragment;

  public MapChatRoomListFragment_ViewBinding(MapChatRoomListFragment fragment, View source) {
    // The base binding runs first, so the inherited bindings are in place before these three
    // fields are set.
    super(fragment, source);
    this.fragment = fragment;

    // Butter Knife's findRequiredView throws when the id is absent from source, and the string
    // names the field in that error.
    fragment.emptyView = Utils.findRequiredView(source, R.id.ll_empty, "field 'emptyView'");
    fragment.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    fragment.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    MapChatRoomListFragment fragment = this.fragment;
    // A second unbind() throws, since the first call already set this.fragment to null.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.emptyView = null;
    fragment.tvEmpty = null;
    fragment.ivEmpty = null;

    super.unbind();
  }
}
