/*
 * Binds ChangeGroupNameActivity's name field, done text and clear icon from source. It routes
 * clicks on the clear icon and the back view, through debounced listeners, to onViewClicked. The
 * done text gets no listener here; the activity sets its own. unbind nulls the three fields,
 * detaches both listeners and throws IllegalStateException if the binding was already cleared.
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

public class ChangeGroupNameActivity_ViewBinding implements Unbinder {
  public ChangeGroupNameActivity target;

  public View viewIvClear;

  public View viewIvBack;

  public ChangeGroupNameActivity_ViewBinding(final ChangeGroupNameActivity target, View source) {
    this.target = target;
    View view;

    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.mtvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'mtvDone'", TextView.class);
    // iv_clear is looked up once, so the same view is stored in target.ivClear and given the
    // listener that unbind later removes.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Back has no activity field; viewIvBack is the only reference kept to it, for unbind.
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
    ChangeGroupNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.mtvDone = null;
    target.ivClear = null;

    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
