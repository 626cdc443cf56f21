/*
 * Binds the refresh layout and the RecyclerView required by BasePreLoadRecycleActivity, and clears
 * both on unbind.
 */
package com.ralnorio.shengchat.component.activity.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BasePreLoadRecycleActivity_ViewBinding implements Unbinder {

  public BasePreLoadRecycleActivity target;

  public BasePreLoadRecycleActivity_ViewBinding(BasePreLoadRecycleActivity target, View source) {
    this.target = target;

    // Both views are required, so a layout without smartLayout or rv fails at binding.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BasePreLoadRecycleActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rv = null;
  }
}
