/*
 * Butter Knife binder for MyFriendsActivity that fills its tab layout, pager and badge fields and
 * sends back and create-group taps to onClick through debouncing listeners. It also loads the tab
 * titles. unbind clears the fields and listeners, and it throws IllegalStateException if called
 * twice.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyFriendsActivity_ViewBinding implements Unbinder {
  public MyFriendsActivity target;

  public View backView;

  public View createGroupView;

  public MyFriendsActivity_ViewBinding(MyFriendsActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rlNewNum = Utils.findRequiredView(source, R.id.rl_new_num, "field 'rlNewNum'");
    target.tvNewNum = Utils.findRequiredViewAsType(source, R.id.tv_new_num, "field 'tvNewNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_create_group, "method 'onClick'");
    createGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The string array is read from resources through the source view's context rather than looked
    // up as a view, and unbind leaves it set.
    target.arrMyFriends = source.getContext().getResources().getStringArray(R.array.arr_my_friends);
  }

  @Override
  public void unbind() {
    MyFriendsActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.rlNewNum = null;
    target.tvNewNum = null;

    backView.setOnClickListener(null);
    backView = null;
    createGroupView.setOnClickListener(null);
    createGroupView = null;
  }
}
