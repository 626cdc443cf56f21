/*
 * Assigns the seven TextView fields of AdapterGroupNoticeList.ViewHolderIm from its inflated item
 * view and releases them in unbind. Every lookup goes through findRequiredViewAsType. A layout
 * that lacks one of the ids, or holds a view other than a TextView under it, therefore fails when
 * the holder is created. unbind clears target before the fields, so a second call throws
 * IllegalStateException and does not touch the holder again.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupNoticeList$ViewHolderIm_ViewBinding implements Unbinder {
  public AdapterGroupNoticeList.ViewHolderIm target;

  public AdapterGroupNoticeList$ViewHolderIm_ViewBinding(AdapterGroupNoticeList.ViewHolderIm target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when a lookup fails.
    target.mTvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'mTvChatName'", TextView.class);
    target.mTvChatMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_chat_member_num, "field 'mTvChatMemberNum'", TextView.class);
    target.mTvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'mTvMsgNum'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'mTvLastTime'", TextView.class);
    target.mTvChatNotice = Utils.findRequiredViewAsType(source, R.id.tv_chat_notice, "field 'mTvChatNotice'", TextView.class);
    target.mTvLastItem = Utils.findRequiredViewAsType(source, R.id.tv_last_item, "field 'mTvLastItem'", TextView.class);
    target.mTvUnJoined = Utils.findRequiredViewAsType(source, R.id.tv_unjoined, "field 'mTvUnJoined'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterGroupNoticeList.ViewHolderIm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvChatName = null;
    target.mTvChatMemberNum = null;
    target.mTvMsgNum = null;
    target.mTvLastTime = null;
    target.mTvChatNotice = null;
    target.mTvLastItem = null;
    target.mTvUnJoined = null;
  }
}
