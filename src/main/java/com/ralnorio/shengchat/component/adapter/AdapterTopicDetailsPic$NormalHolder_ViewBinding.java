/*
 * Binds the iv_pic ImageView into an AdapterTopicDetailsPic.NormalHolder and sets it to null on
 * unbind. For ButterKnife.bind to find this class, its name must stay the holder's name plus
 * _ViewBinding.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterTopicDetailsPic$NormalHolder_ViewBinding implements Unbinder {
  public AdapterTopicDetailsPic.NormalHolder target;

  public AdapterTopicDetailsPic$NormalHolder_ViewBinding(AdapterTopicDetailsPic.NormalHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if iv_pic is missing or is not an ImageView.
    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterTopicDetailsPic.NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
  }
}
