/*
 * Connects SettingsActivity's five text fields to views inside the given source view. It sends
 * clicks from six views, the back button and five setting rows, to the activity's onClick, which
 * tells them apart by view id. Each clickable view is kept in a field so unbind can detach its
 * listener and drop the reference. unbind works once; a second call finds target null and throws.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class SettingsActivity_ViewBinding
  implements Unbinder
{
  public SettingsActivity target;
  /**
   * Each of these fields holds one clickable view, looked up in the constructor and cleared in
   * unbind.
   */
  public View view2131230882;
  public View view2131231022;
  public View view2131231073;
  public View view2131231074;
  public View view2131231075;
  public View view2131231076;
  
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source)
  {
    this.target = target;
    // Each required lookup throws if the id is missing from the layout, and the description string
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tvClearCache'", TextView.class);
    target.mTvBindWx = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx, "field 'mTvBindWx'", TextView.class);
    target.mTvBindWXStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_wx_status, "field 'mTvBindWXStatus'", TextView.class);
    target.mTvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone, "field 'mTvBindPhone'", TextView.class);
    // One local variable is reused for every clickable view, and each view is stored in its own
    // field right after lookup.
    View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    this.view2131230882 = view;
    // Every listener is a DebouncingOnClickListener that forwards the clicked view to the same
    // onClick method.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exit_account, "method 'onClick'");
    this.view2131231075 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "method 'onClick'");
    this.view2131231022 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_wx, "method 'onClick'");
    this.view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_black_list, "method 'onClick'");
    this.view2131231074 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    this.view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onClick(v);
      }
    });
  }
  
  @Override
  public void unbind()
  {
    SettingsActivity localSettingsActivity = this.target;
    if (localSettingsActivity != null)
    {
      // target is cleared first so that a repeated unbind reaches the exception below.
      this.target = null;
      localSettingsActivity.tvTitle = null;
      localSettingsActivity.tvClearCache = null;
      localSettingsActivity.mTvBindWx = null;
      localSettingsActivity.mTvBindWXStatus = null;
      localSettingsActivity.mTvBindPhone = null;
      // Each click listener is removed before its view reference is dropped, so the activity gets
      // no clicks after unbinding.
      this.view2131230882.setOnClickListener(null);
      this.view2131230882 = null;
      this.view2131231075.setOnClickListener(null);
      this.view2131231075 = null;
      this.view2131231022.setOnClickListener(null);
      this.view2131231022 = null;
      this.view2131231073.setOnClickListener(null);
      this.view2131231073 = null;
      this.view2131231074.setOnClickListener(null);
      this.view2131231074 = null;
      this.view2131231076.setOnClickListener(null);
      this.view2131231076 = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
