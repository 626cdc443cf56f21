/*
 * ButterKnife binding for HomeRecommendUserGroupView. The constructor looks up each annotated id
 * in the source view and stores it on the target, and unbind nulls those fields and then rejects
 * any repeat.
 */
package com.ralnorio.shengchat.component.widget.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class HomeRecommendUserGroupView_ViewBinding implements Unbinder {
  public HomeRecommendUserGroupView target;

  public HomeRecommendUserGroupView_ViewBinding(HomeRecommendUserGroupView target, View source) {
    this.target = target;

    // Assigns the target's own field named rootView. Missing ids throw during construction rather
    // than leaving a null field.
    target.rootView = Utils.findRequiredView(source, R.id.item_root, "field 'rootView'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNameAndNum = Utils.findRequiredViewAsType(source, R.id.tv_name_and_num, "field 'tvNameAndNum'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendUserGroupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first ensures that a second unbind throws instead of touching released
    // fields.
    this.target = null;

    target.rootView = null;
    target.ivAvatar = null;
    target.tvNameAndNum = null;
    target.tvTag = null;
    target.tvIntro = null;
  }
}
