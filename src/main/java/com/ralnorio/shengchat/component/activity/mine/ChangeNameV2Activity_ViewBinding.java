/*
 * Wires a ChangeNameV2Activity to its layout for ButterKnife. The constructor looks up each view
 * by id inside source and writes it into the activity's fields, then routes taps on the OK button
 * and the back arrow to the activity's onClick. The two clickable views are kept so that unbind
 * can detach their listeners. unbind can succeed only once.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangeNameV2Activity_ViewBinding implements Unbinder {
  public ChangeNameV2Activity target;

  public View tvOkView;

  public View ivBackView;

  public ChangeNameV2Activity_ViewBinding(final ChangeNameV2Activity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", EditText.class);
    // tv_ok is both a field and a click target, so it is looked up once as a plain View, kept for
    // unbind, and then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'onClick'");
    target.tv_ok = Utils.findRequiredViewAsType(view, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    tvOkView = view;
    // The tap reaches the activity only after passing ButterKnife's debouncing listener, which
    // drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_clear_search_result = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_result, "field 'iv_clear_search_result'", ImageView.class);
    // The back arrow has no field, only a listener, so only the view itself is kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeNameV2Activity target = this.target;
    // target was nulled by the first call, so a second unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_search = null;
    target.tv_ok = null;
    target.iv_clear_search_result = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
