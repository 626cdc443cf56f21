/*
 * Binds ChangeMemberMarkerActivity's name field, done text and clear icon from source. Only the
 * back view gets a debounced listener here, which calls onViewClicked; the activity sets the clear
 * and done listeners itself. unbind nulls the three fields, detaches the back listener and throws
 * IllegalStateException if the binding was already cleared.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class ChangeMemberMarkerActivity_ViewBinding implements Unbinder {
  public ChangeMemberMarkerActivity target;

  public View viewIvBack;

  public ChangeMemberMarkerActivity_ViewBinding(final ChangeMemberMarkerActivity target,
      View source) {
    this.target = target;
    View view;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.mtvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'mtvDone'", TextView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    // Back is found as a plain View with no field on the activity, so viewIvBack is kept only for
    // unbind to remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMemberMarkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.mtvDone = null;
    target.mIvClear = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
