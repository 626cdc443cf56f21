/*
 * Binds a DraftListActivity's title, tab layout, pager and empty container fields to views found
 * by id, and makes the back arrow finish the activity. It also loads the tab title array from
 * resources. unbind clears the listener and view fields and may run only once.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DraftListActivity_ViewBinding implements Unbinder {
  public DraftListActivity target;

  public View ivBackView;

  public DraftListActivity_ViewBinding(final DraftListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tabLayoutResultBottom = Utils.findRequiredViewAsType(source, R.id.tab_layout_result_bottom, "field 'tabLayoutResultBottom'", SlidingTabLayout.class);
    target.vpResultBottom = Utils.findRequiredViewAsType(source, R.id.vp_result_bottom, "field 'vpResultBottom'", ViewPager.class);
    target.rlEmptyContainerBottom = Utils.findRequiredViewAsType(source, R.id.rl_empty_container_bottom, "field 'rlEmptyContainerBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The back tap finishes the activity directly once its id matches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (v.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });
    // The title array is read from the resources of source's context and assigned after the views,
    // to fill the @BindArray field.
    target.mTitleTexts = source.getContext().getResources().getStringArray(R.array.arr_draftlist_title);
  }

  @Override
  public void unbind() {
    DraftListActivity target = this.target;
    // A repeat unbind sees the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayoutResultBottom = null;
    target.vpResultBottom = null;

    // The back arrow is the only view given a listener, so it is the only one detached.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
