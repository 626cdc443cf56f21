/*
 * Connects BroadcastDynamicActivity to its layout. The constructor fills the activity's refresh
 * layout, list, empty-text and save-button fields. It sends taps on save, back, search and
 * create-dynamic to the activity's single onClick, which tells them apart by view id. The four
 * clickable views are kept in fields so unbind can detach their listeners; unbind may run once and
 * leaves the bound fields null.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BroadcastDynamicActivity_ViewBinding implements Unbinder {
  public BroadcastDynamicActivity target;

  public View backView;

  public View saveView;

  public View searchView;

  public View createDynamicView;

  /**
   * Each required lookup throws an IllegalStateException that carries its description string if
   * the layout lacks the id, so a missing or renamed id fails at bind time instead of as a later
   * null.
   */
  public BroadcastDynamicActivity_ViewBinding(final BroadcastDynamicActivity target,
      View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous tap has been
    // handled, so a fast double tap on save is not passed to onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_dynamic, "method 'onClick'");
    createDynamicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BroadcastDynamicActivity target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rv = null;
    target.tvNoData = null;
    target.tvSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    createDynamicView.setOnClickListener(null);
    createDynamicView = null;
  }
}
