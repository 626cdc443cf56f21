/*
 * Wires the seven view fields of a broadcast row holder to the views in its inflated layout and
 * clears them again on request; unbind may run only once, after construction.
 */
package com.ralnorio.shengchat.component.adapter.broadcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterBroadcast$ViewHolder_ViewBinding implements Unbinder {
  public AdapterBroadcast.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from source or the view
   * is not of the requested class, so a layout edit that drops or retypes a view fails here.
   */
  public AdapterBroadcast$ViewHolder_ViewBinding(AdapterBroadcast.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mIvIconShare = Utils.findRequiredViewAsType(source, R.id.iv_icon_share, "field 'mIvIconShare'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mIvHot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'mIvHot'", ImageView.class);
    target.mTvViewNum = Utils.findRequiredViewAsType(source, R.id.tv_view_num, "field 'mTvViewNum'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterBroadcast.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mIvIconShare = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mIvHot = null;
    target.mTvViewNum = null;
    target.mTvDistance = null;
  }
}
