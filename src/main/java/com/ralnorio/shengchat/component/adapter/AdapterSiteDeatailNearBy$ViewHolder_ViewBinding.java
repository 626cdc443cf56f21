/*
 * Connects the six views of an AdapterSiteDeatailNearBy.ViewHolder: the picture, the name, type
 * and distance text, and two containers. ivPic and the three TextViews are cast to their widget
 * types. rlBottomInfo and rlRoot are fetched as plain Views. Any missing id fails when the holder
 * is constructed. unbind releases the holder, then nulls all six fields.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSiteDeatailNearBy$ViewHolder_ViewBinding implements Unbinder {
  public AdapterSiteDeatailNearBy.ViewHolder target;

  public AdapterSiteDeatailNearBy$ViewHolder_ViewBinding(AdapterSiteDeatailNearBy.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.rlBottomInfo = Utils.findRequiredView(source, R.id.rl_bottom_info, "field 'rlBottomInfo'");
    target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
  }

  @Override
  public void unbind() {
    AdapterSiteDeatailNearBy.ViewHolder target = this.target;
    // Because target is cleared just below, any later unbind lands here and throws instead of
    // releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvType = null;
    target.tvDistance = null;
    target.rlBottomInfo = null;
    target.rlRoot = null;
  }
}
