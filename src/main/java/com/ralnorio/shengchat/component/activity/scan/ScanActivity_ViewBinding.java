/*
 * Binds ScanActivity's views with ButterKnife: it looks up tv_thumb into tvThumb and routes clicks
 * on tv_thumb and iv_back to the activity's onClick through debouncing listeners. It keeps both
 * views so that unbind can detach their listeners.
 */
package com.ralnorio.shengchat.component.activity.scan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ScanActivity_ViewBinding implements Unbinder {
  public ScanActivity target;

  public View viewTvThumb;

  public View viewIvBack;

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_thumb, "field 'tvThumb' and method 'onClick'");
    target.tvThumb = Utils.castView(view, R.id.tv_thumb, "field 'tvThumb'", TextView.class);
    viewTvThumb = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the thumbnail does
    // not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScanActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvThumb.setOnClickListener(null);
    viewTvThumb = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
