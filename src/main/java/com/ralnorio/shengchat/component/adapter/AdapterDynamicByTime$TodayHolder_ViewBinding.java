/*
 * Binds the "publish" tap area of the today header row to AdapterDynamicByTime.TodayHolder, and
 * clears it on unbind.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class AdapterDynamicByTime$TodayHolder_ViewBinding implements Unbinder {
  public AdapterDynamicByTime.TodayHolder target;

  public AdapterDynamicByTime$TodayHolder_ViewBinding(AdapterDynamicByTime.TodayHolder target,
      View source) {
    this.target = target;

    // Looked up as a plain View, with no cast, because only its click listener is used.
    target.rlPublish = Utils.findRequiredView(source, R.id.rl_publish, "field 'rlPublish'");
  }

  @Override
  public void unbind() {
    AdapterDynamicByTime.TodayHolder target = this.target;
    // A second unbind throws, because target is nulled once below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPublish = null;
  }
}
