/*
 * Attaches click listeners to the dynamic entry, the marker entry and the back icon of
 * ChoosePublishTypeActivity. Each listener forwards the clicked view to the activity's onClick,
 * which switches on its id. No view goes into the activity's fields; the three views are kept here
 * only so unbind can detach their listeners. unbind may run only once.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChoosePublishTypeActivity_ViewBinding implements Unbinder {
  public ChoosePublishTypeActivity target;

  public View llDynamicView;

  public View llMarkerView;

  public View ivBackView;

  public ChoosePublishTypeActivity_ViewBinding(final ChoosePublishTypeActivity target,
      View source) {
    this.target = target;

    // The string only names the bound method in the error thrown when the id is absent from the
    // layout.
    View llDynamicView = Utils.findRequiredView(source, R.id.ll_dynamic, "method 'onClick'");
    this.llDynamicView = llDynamicView;
    llDynamicView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View llMarkerView = Utils.findRequiredView(source, R.id.ll_marker, "method 'onClick'");
    this.llMarkerView = llMarkerView;
    llMarkerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ChoosePublishTypeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every listener captures the activity, so each is removed to release it.
    llDynamicView.setOnClickListener(null);
    llDynamicView = null;
    llMarkerView.setOnClickListener(null);
    llMarkerView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
