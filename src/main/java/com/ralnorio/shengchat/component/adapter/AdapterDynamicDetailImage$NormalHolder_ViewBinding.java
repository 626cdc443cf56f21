/*
 * Wires the image, hint text and content container of one AdapterDynamicDetailImage.NormalHolder
 * and releases them, following ButterKnife's Unbinder contract. The holder's constructor reads
 * mRlContent right after binding, so these fields must be filled before that point.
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

public class AdapterDynamicDetailImage$NormalHolder_ViewBinding implements Unbinder {
  public AdapterDynamicDetailImage.NormalHolder target;

  @UiThread
  public AdapterDynamicDetailImage$NormalHolder_ViewBinding(AdapterDynamicDetailImage.NormalHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvLongPicHint = Utils.findRequiredViewAsType(source, R.id.tv_long_pic_hint, "field 'tvLongPicHint'", TextView.class);
    // A plain View is enough here, since the holder only resizes this container through its layout
    // params.
    target.mRlContent = Utils.findRequiredView(source, R.id.rl_content, "field 'mRlContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterDynamicDetailImage.NormalHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than repeat.
    this.target = null;

    target.ivPic = null;
    target.tvLongPicHint = null;
    target.mRlContent = null;
  }
}
