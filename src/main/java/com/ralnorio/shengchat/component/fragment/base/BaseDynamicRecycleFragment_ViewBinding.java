/*
 * Attaches the refresh layout and the list view of a dynamic list fragment to its fields, then
 * clears them on unbind. Each lookup throws if the view with that id is missing or has another
 * type, and the message names the field.
 */
package com.ralnorio.shengchat.component.fragment.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class BaseDynamicRecycleFragment_ViewBinding implements Unbinder {
  public BaseDynamicRecycleFragment target;

  public BaseDynamicRecycleFragment_ViewBinding(BaseDynamicRecycleFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseDynamicRecycleFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rv = null;
  }
}
