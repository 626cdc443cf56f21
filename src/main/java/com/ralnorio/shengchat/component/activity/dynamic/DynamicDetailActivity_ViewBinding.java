/*
 * Wires up the detail screen of DynamicDetailActivity: the refresh layout, the list, the
 * empty-state views and the title. It also sets up four click sources, namely the send row,
 * floating button, more icon and back icon, and each one forwards to the activity's single
 * onClick. A view that is both a field and a click target is looked up once, stored in the
 * activity, and also kept here so unbind can detach its listener. unbind runs once; it nulls the
 * nine view fields it set and then removes the four listeners.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  public DynamicDetailActivity target;

  public View rlSendView;

  public View fabView;

  public View ivMoreView;

  public View ivBackView;

  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // emptyView is stored as a plain View, so no cast is needed.
    target.emptyView = Utils.findRequiredView(source, R.id.ll_empty, "field 'emptyView'");
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // rlSend is also a plain View and is never cast; fab and ivMore below are cast because their
    // fields have narrower types.
    View rlSendView = Utils.findRequiredView(source, R.id.rl_send, "field 'rlSend' and method 'onClick'");
    target.rlSend = rlSendView;
    this.rlSendView = rlSendView;
    rlSendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    // castView throws if the view at R.id.fab is not a FloatingActionButton, naming the field in
    // the message.
    View fabView = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClick'");
    target.fab = Utils.castView(fabView, R.id.fab, "field 'fab'", FloatingActionButton.class);
    this.fabView = fabView;
    fabView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View ivMoreView = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(ivMoreView, R.id.iv_more, "field 'ivMore'", ImageView.class);
    this.ivMoreView = ivMoreView;
    ivMoreView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back icon has no field in the activity; it is bound only for its click.
    View ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    this.ivBackView = ivBackView;
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call throws instead of working on an activity that was already
    // unbound.
    this.target = null;

    target.smartRefreshLayout = null;
    target.rv = null;
    target.emptyView = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.rlSend = null;
    target.tvTitle = null;
    target.fab = null;
    target.ivMore = null;

    // All four kept views lose their listeners, since every listener captures the activity.
    rlSendView.setOnClickListener(null);
    rlSendView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
