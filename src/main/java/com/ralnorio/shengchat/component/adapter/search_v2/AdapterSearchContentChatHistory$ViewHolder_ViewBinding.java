/*
 * Binds the avatar, nickname, count and date views of a chat-history search ViewHolder by id when
 * constructed. unbind only checks and clears the stored target, so a second call throws
 * IllegalStateException.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchContentChatHistory$ViewHolder_ViewBinding implements Unbinder {
  public AdapterSearchContentChatHistory.ViewHolder target;

  public AdapterSearchContentChatHistory$ViewHolder_ViewBinding(
      AdapterSearchContentChatHistory.ViewHolder target, View source) {
    this.target = target;

    target.mIvHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'mIvHeadPhoto'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvChatHistotyNum = Utils.findRequiredViewAsType(source, R.id.tv_chat_histoty_num, "field 'mTvChatHistotyNum'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Only the target reference is dropped. The holder's four view fields keep their views after
    // unbind.
    target = null;
  }
}
