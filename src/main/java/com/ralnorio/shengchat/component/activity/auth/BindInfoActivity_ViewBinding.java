/*
 * Connects BindInfoActivity's title and status views, and makes the back icon close the activity.
 * The back icon has no field of its own, so only its click listener is kept.
 */
package com.ralnorio.shengchat.component.activity.auth;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class BindInfoActivity_ViewBinding implements Unbinder {

  public BindInfoActivity target;

  public View ivBackView;

  public BindInfoActivity_ViewBinding(final BindInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The view is required, so a layout without iv_back fails here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (p0.getId() == R.id.iv_back) {
          // finish closes only this activity and takes no data back to the caller.
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    BindInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;

    // The listener is removed from the stored view so that the view no longer holds the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
