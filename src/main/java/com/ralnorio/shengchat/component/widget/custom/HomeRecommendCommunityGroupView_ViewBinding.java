/*
 * ButterKnife binding for HomeRecommendCommunityGroupView. The constructor assigns all five
 * annotated fields from the source view, and unbind releases them and then refuses any further
 * unbind.
 */
package com.ralnorio.shengchat.component.widget.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class HomeRecommendCommunityGroupView_ViewBinding implements Unbinder {
  public HomeRecommendCommunityGroupView target;

  public HomeRecommendCommunityGroupView_ViewBinding(HomeRecommendCommunityGroupView target,
      View source) {
    this.target = target;

    // itemRoot is fetched as a plain View, so it needs no type check, but the id must still be
    // present.
    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvGoCommunity = Utils.findRequiredViewAsType(source, R.id.tv_go_community, "field 'tvGoCommunity'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendCommunityGroupView target = this.target;
    // Nulling target before clearing the fields makes any repeat call hit this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRoot = null;
    target.tvAddress = null;
    target.tvNum = null;
    target.tvGoCommunity = null;
    target.tvNotice = null;
  }
}
