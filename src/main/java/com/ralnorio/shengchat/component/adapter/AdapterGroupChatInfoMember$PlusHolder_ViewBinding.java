/*
 * Binding for the plus holder. The constructor looks up R.id.iv_plus under source as an ImageView,
 * which throws if the id is missing or the view has another type. unbind throws
 * IllegalStateException unconditionally.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupChatInfoMember$PlusHolder_ViewBinding implements Unbinder {
  public AdapterGroupChatInfoMember$PlusHolder target;

  public AdapterGroupChatInfoMember$PlusHolder_ViewBinding(AdapterGroupChatInfoMember$PlusHolder target,
      View source) {
    this.target = target;

    // the holder declares no field to receive this view
    ImageView ivPlus = Utils.findRequiredViewAsType(source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
