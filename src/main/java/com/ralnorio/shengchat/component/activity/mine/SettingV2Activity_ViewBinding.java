/*
 * Binds SettingV2Activity's views for ButterKnife. The constructor looks up five TextViews into
 * the activity's fields and attaches a click listener to six row views; each listener forwards to
 * the activity's onClick, which tells the rows apart by view id. unbind reverses all of this and
 * can succeed only once per binding.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class SettingV2Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already cleared.
   */
  public SettingV2Activity target;

  /**
   * The row views are kept here so unbind can remove their listeners later.
   */
  public View ivBackView;

  public View exitAccountView;

  public View bindPhoneView;

  public View bindWxView;

  public View blackListView;

  public View clearCacheView;

  public SettingV2Activity_ViewBinding(final SettingV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    target.mTvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'mTvBindWx'", TextView.class);
    target.mTvBindWXStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx_status, "field 'mTvBindWXStatus'", TextView.class);
    target.mTvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'mTvBindPhone'", TextView.class);
    // All six rows follow this pattern: find the view, keep it in its field, and attach a
    // DebouncingOnClickListener. That listener ignores clicks that arrive before the main thread
    // has finished handling the previous one, so a fast double tap does not run onClick twice.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit_account, "method 'onClick'");
    exitAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "method 'onClick'");
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_wx, "method 'onClick'");
    bindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black_list, "method 'onClick'");
    blackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingV2Activity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields and the row listeners drops the references between the
    // views and the activity once the binding ends.
    target.tvTitle = null;
    target.tvClearCache = null;
    target.mTvBindWx = null;
    target.mTvBindWXStatus = null;
    target.mTvBindPhone = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    exitAccountView.setOnClickListener(null);
    exitAccountView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
    blackListView.setOnClickListener(null);
    blackListView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
