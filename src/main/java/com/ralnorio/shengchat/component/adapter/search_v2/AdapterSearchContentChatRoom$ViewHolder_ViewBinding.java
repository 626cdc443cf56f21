/*
 * Binds the nickname and avatar views of a chat-room search ViewHolder by id when constructed.
 * unbind drops only the stored target, and a second call throws IllegalStateException.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchContentChatRoom$ViewHolder_ViewBinding implements Unbinder {
  public AdapterSearchContentChatRoom.ViewHolder target;

  public AdapterSearchContentChatRoom$ViewHolder_ViewBinding(AdapterSearchContentChatRoom.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mIvHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'mIvHeadPhoto'", ImageView.class);
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder's view fields are not cleared. Only this binding's reference to the holder goes.
    target = null;
  }
}
