/*
 * Fills the four view fields of an AdapterGroupAdminNotify.CardHold from its item view and clears
 * them in unbind. The constructor resolves each id as a typed view under source and throws if one
 * is missing or has the wrong type. unbind nulls the same four fields, and a second call throws
 * IllegalStateException because target has already been cleared.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupAdminNotify$CardHold_ViewBinding implements Unbinder {
  public AdapterGroupAdminNotify.CardHold target;

  public AdapterGroupAdminNotify$CardHold_ViewBinding(AdapterGroupAdminNotify.CardHold target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterGroupAdminNotify.CardHold target = this.target;
    // A null target means this binding was already released, so the call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvNickName = null;
    target.mTvMsg = null;
    target.mTvStatus = null;
  }
}
