/*
 * Binding for the normal member holder. The constructor looks up R.id.iv_avatar under source as an
 * ImageView, which throws if the id is missing or the view has another type. unbind throws
 * IllegalStateException unconditionally.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupChatInfoMember$NormalHolder_ViewBinding implements Unbinder {
  public AdapterGroupChatInfoMember$NormalHolder target;

  public AdapterGroupChatInfoMember$NormalHolder_ViewBinding(AdapterGroupChatInfoMember$NormalHolder target,
      View source) {
    this.target = target;

    // the holder declares no field to receive this view
    ImageView ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
