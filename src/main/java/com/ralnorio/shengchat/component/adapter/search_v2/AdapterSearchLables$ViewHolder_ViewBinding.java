/*
 * Connects a label search row's single text view to its layout and releases it again. unbind nulls
 * the holder reference and the field, and a second call throws IllegalStateException.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchLables$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind.
   */
  public AdapterSearchLables.ViewHolder target;

  public AdapterSearchLables$ViewHolder_ViewBinding(AdapterSearchLables.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tv_lable, "field 'mTvLable'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterSearchLables.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvLable = null;
  }
}
