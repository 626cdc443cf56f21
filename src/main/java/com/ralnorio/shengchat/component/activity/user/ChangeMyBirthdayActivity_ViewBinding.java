/*
 * Binds ChangeMyBirthdayActivity's confirm button, date picker and title, and sends back icon
 * clicks to onViewClicked. The confirm button gets no listener here, because the activity attaches
 * its own. unbind clears the three fields and the back icon's listener, and it throws if the
 * bindings were already cleared.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class ChangeMyBirthdayActivity_ViewBinding implements Unbinder {
  public ChangeMyBirthdayActivity target;

  public View viewIvBack;

  public ChangeMyBirthdayActivity_ViewBinding(final ChangeMyBirthdayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, and the quoted
    // text names the field in that error.
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
    target.mDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'mDatePicker'", DatePicker.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Only the back icon is listed in the activity's @OnClick, so it is the only view bound to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // onViewClicked switches on the clicked view's id, so the same listener works for any view
        // listed in @OnClick.
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMyBirthdayActivity target = this.target;
    // A second unbind finds target already null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNext = null;
    target.mDatePicker = null;
    target.tvTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
