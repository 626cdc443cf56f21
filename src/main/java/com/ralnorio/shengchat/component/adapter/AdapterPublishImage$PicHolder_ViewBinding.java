/*
 * Connects the pic ImageView of an AdapterPublishImage.PicHolder and detaches it again. The
 * constructor finds iv_pic in the row and casts it, failing if the id is absent. unbind drops the
 * holder reference and nulls ivPic.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterPublishImage$PicHolder_ViewBinding implements Unbinder {
  public AdapterPublishImage.PicHolder target;

  public AdapterPublishImage$PicHolder_ViewBinding(AdapterPublishImage.PicHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterPublishImage.PicHolder target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
  }
}
