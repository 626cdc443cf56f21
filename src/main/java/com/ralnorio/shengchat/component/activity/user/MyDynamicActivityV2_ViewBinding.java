/*
 * Butter Knife binder that connects MyDynamicActivityV2's annotated fields to views in the
 * inflated layout and routes four taps to its onClick. The constructor fills the fields and keeps
 * each tapped view so unbind can detach its listener. unbind then nulls the fields and may run
 * only once; a second call throws IllegalStateException.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyDynamicActivityV2_ViewBinding implements Unbinder {
  public MyDynamicActivityV2 target;

  public View tvActionView;

  public View ivChooseView;

  public View ivBackView;

  public View ivMoreView;

  public MyDynamicActivityV2_ViewBinding(MyDynamicActivityV2 target, View source) {
    this.target = target;

    target.tvDynamicNum = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_num, "field 'tvDynamicNum'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rlBottomAction = Utils.findRequiredView(source, R.id.rl_bottom_action, "field 'rlBottomAction'");
    View view;
    // tv_action is both a field and a click target, so one lookup serves both, and the cast checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    tvActionView = view;
    // DebouncingOnClickListener forwards to onClick, where the activity's switch on the view id
    // picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose, "field 'ivChoose' and method 'onClick'");
    target.ivChoose = Utils.castView(view, R.id.iv_choose, "field 'ivChoose'", ImageView.class);
    ivChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDynamicActivityV2 target = this.target;
    // target doubles as the bound flag: it is cleared here, so calling unbind again fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDynamicNum = null;
    target.smartRefreshLayout = null;
    target.rv = null;
    target.rlBottomAction = null;
    target.tvAction = null;
    target.ivChoose = null;

    // Listeners are removed as well as fields, so the views no longer reference the activity
    // through them.
    tvActionView.setOnClickListener(null);
    tvActionView = null;
    ivChooseView.setOnClickListener(null);
    ivChooseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
