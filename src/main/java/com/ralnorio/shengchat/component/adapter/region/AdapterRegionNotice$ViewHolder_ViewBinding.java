/*
 * Looks up the date header, cover photo, title, digest and clickable root of an
 * AdapterRegionNotice row and stores them in its holder, then releases them on unbind. Every
 * lookup is required, so a missing id or a view of the wrong type in layout_item_region_notice
 * makes construction throw instead of leaving a null field for the adapter to use.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterRegionNotice$ViewHolder_ViewBinding implements Unbinder {
  public AdapterRegionNotice.ViewHolder target;

  public AdapterRegionNotice$ViewHolder_ViewBinding(AdapterRegionNotice.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    // Looked up as a plain View, since the holder only uses it as the click target and as a source
    // of a Context.
    target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");
  }

  @Override
  public void unbind() {
    AdapterRegionNotice.ViewHolder target = this.target;
    // After the first unbind target is null, so any further call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mIvPhoto = null;
    target.mTvTitle = null;
    target.mTvDes = null;
    target.llRoot = null;
  }
}
