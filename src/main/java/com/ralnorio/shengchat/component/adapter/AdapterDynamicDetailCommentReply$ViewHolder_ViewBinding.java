/*
 * Wires the views of one AdapterDynamicDetailCommentReply.ViewHolder and releases them, following
 * ButterKnife's Unbinder contract. The constructor stores each required view from the reply row
 * into its holder field, and unbind detaches the holder and nulls them again.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicDetailCommentReply$ViewHolder_ViewBinding implements Unbinder {
  public AdapterDynamicDetailCommentReply.ViewHolder target;

  @UiThread
  public AdapterDynamicDetailCommentReply$ViewHolder_ViewBinding(
      AdapterDynamicDetailCommentReply.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view has the wrong
    // class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'ivReply'", ImageView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDynamicDetailCommentReply.ViewHolder target = this.target;
    // Detaching first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
    target.ivReply = null;
    target.tvPraiseNum = null;
  }
}
