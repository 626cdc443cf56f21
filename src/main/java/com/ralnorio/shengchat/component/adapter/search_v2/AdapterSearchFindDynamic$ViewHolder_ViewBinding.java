/*
 * Connects a dynamic search row's view fields to the views in its inflated layout, and later
 * releases them. The constructor looks up each view by id in source and stores it on the holder.
 * unbind drops the holder reference and then clears every field. A second unbind throws
 * IllegalStateException.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchFindDynamic$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and a later unbind checks this to detect a
   * repeat call.
   */
  public AdapterSearchFindDynamic.ViewHolder target;

  public AdapterSearchFindDynamic$ViewHolder_ViewBinding(AdapterSearchFindDynamic.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'mIvHeadPhoto'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // findRequiredView is called without a type here, so any View class fits this field.
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'mTvCreateTime'", TextView.class);

  }

  @Override
  public void unbind() {
    AdapterSearchFindDynamic.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvHeadPhoto = null;
    target.mTvNickName = null;
    target.mTvContent = null;
    target.mViewBottom = null;
    target.mTvCreateTime = null;
  }
}
