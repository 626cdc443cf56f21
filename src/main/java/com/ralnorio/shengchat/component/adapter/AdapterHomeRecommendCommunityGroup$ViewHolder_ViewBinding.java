/*
 * Connects a ViewHolder of the recommended community group adapter to its inflated row by finding
 * the group view by id and storing it in the holder's field, and clears that field again in
 * unbind.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.custom.HomeRecommendCommunityGroupView;

import butterknife.internal.Utils;

public class AdapterHomeRecommendCommunityGroup$ViewHolder_ViewBinding implements Unbinder {
  public AdapterHomeRecommendCommunityGroup.ViewHolder target;

  @UiThread
  public AdapterHomeRecommendCommunityGroup$ViewHolder_ViewBinding(
      AdapterHomeRecommendCommunityGroup.ViewHolder target, View source) {
    this.target = target;

    target.groupView = Utils.findRequiredViewAsType(source, R.id.group_view, "field 'groupView'", HomeRecommendCommunityGroupView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHomeRecommendCommunityGroup.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here and each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupView = null;
  }
}
