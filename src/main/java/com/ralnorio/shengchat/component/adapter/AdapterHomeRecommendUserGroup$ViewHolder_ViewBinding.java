/*
 * Connects a ViewHolder of the recommended user group adapter to its row by finding the card
 * container view by id and storing it as groupView, and clears that field again in unbind.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.custom.HomeRecommendUserGroupView;

import butterknife.internal.Utils;

public class AdapterHomeRecommendUserGroup$ViewHolder_ViewBinding implements Unbinder {
  public AdapterHomeRecommendUserGroup.ViewHolder target;

  @UiThread
  public AdapterHomeRecommendUserGroup$ViewHolder_ViewBinding(
      AdapterHomeRecommendUserGroup.ViewHolder target, View source) {
    this.target = target;

    target.groupView = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'groupView'", HomeRecommendUserGroupView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHomeRecommendUserGroup.ViewHolder target = this.target;
    // target is nulled on the first unbind, so a repeated call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupView = null;
  }
}
