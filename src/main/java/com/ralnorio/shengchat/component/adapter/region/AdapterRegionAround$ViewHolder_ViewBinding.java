/*
 * Looks up the seven views of a nearby-facility row by id and stores them in the
 * AdapterRegionAround holder: icon, title, info line, price, opening time, tag list and phone.
 * unbind later drops those references. Each lookup is required, so a layout that lacks one of the
 * ids, or holds a view of another type under it, makes ButterKnife throw during construction
 * rather than leave a null field.
 */
package com.ralnorio.shengchat.component.adapter.region;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterRegionAround$ViewHolder_ViewBinding implements Unbinder {
  public AdapterRegionAround.ViewHolder target;

  public AdapterRegionAround$ViewHolder_ViewBinding(AdapterRegionAround.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'mTvOpenTime'", TextView.class);
    // Typed as RecyclerView so the holder constructor can give it a horizontal LinearLayoutManager
    // as soon as this binding has run.
    target.mRlvTags = Utils.findRequiredViewAsType(source, R.id.rlv_tags, "field 'mRlvTags'", RecyclerView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterRegionAround.ViewHolder target = this.target;
    // Setting target to null before clearing the fields makes any later unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvInfo = null;
    target.mTvPrice = null;
    target.mTvOpenTime = null;
    target.mRlvTags = null;
    target.mTvPhone = null;
  }
}
