/*
 * Binds the iv_pic ImageView into an AdapterTransferStationPic.NormalHolder and clears it again on
 * unbind. ButterKnife.bind reaches this class through the holder's class name plus _ViewBinding.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterTransferStationPic$NormalHolder_ViewBinding implements Unbinder {
  public AdapterTransferStationPic.NormalHolder target;

  public AdapterTransferStationPic$NormalHolder_ViewBinding(AdapterTransferStationPic.NormalHolder target,
      View source) {
    this.target = target;

    target.mIvPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'mIvPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterTransferStationPic.NormalHolder target = this.target;
    // Once cleared, target stays null, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPic = null;
  }
}
