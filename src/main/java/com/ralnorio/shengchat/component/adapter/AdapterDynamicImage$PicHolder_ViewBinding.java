/*
 * Follows ButterKnife's Unbinder shape for AdapterDynamicImage$PicHolder. It looks up the iv_pic
 * view from the source as a required ImageView and keeps the holder in target.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicImage$PicHolder_ViewBinding implements Unbinder {
  public AdapterDynamicImage$PicHolder target;

  @UiThread
  public AdapterDynamicImage$PicHolder_ViewBinding(AdapterDynamicImage$PicHolder target, View source) {
    this.target = target;

    // Utils throws with the quoted field name if iv_pic is missing from the source or is not an
    // ImageView.
    ImageView ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
