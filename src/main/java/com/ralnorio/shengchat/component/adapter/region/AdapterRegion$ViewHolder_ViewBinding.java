package com.ralnorio.shengchat.component.adapter.region;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import e.c.c_2;

/**
 * Assigns tv_name and view_selected to the holder. unbind clears both and detaches the holder.
 */
public class AdapterRegion$ViewHolder_ViewBinding implements Unbinder {
  public AdapterRegion.ViewHolder target;

  public AdapterRegion$ViewHolder_ViewBinding(AdapterRegion.ViewHolder target, View source) {
    this.target = target;

    target.mTvName = c_2.b(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mViewSelected = c_2.a(source, R.id.view_selected, "field 'mViewSelected'");
  }

  @Override
  public void unbind() {
    AdapterRegion.ViewHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mViewSelected = null;
  }
}
