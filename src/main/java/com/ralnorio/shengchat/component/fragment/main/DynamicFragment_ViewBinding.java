/*
 * Binds DynamicFragment's tab strip, pager and location text, reads its tab titles from resources,
 * and sends debounced clicks on the publish, search and location views to the fragment's onClick.
 * unbind clears the view fields and detaches the three listeners; target is cleared first, so a
 * second call throws.
 */
package com.ralnorio.shengchat.component.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 动态
 * */
public class DynamicFragment_ViewBinding implements Unbinder {
  public DynamicFragment target;

  /**
   * The three click views are kept so unbind can detach their listeners.
   */
  public View publishView;

  public View searchView;

  public View locationView;

  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    View view;
    // findRequiredView throws if a click view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_publish_dynamic, "method 'onClick'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // arrayTitle is a resource array, not a view, so unbind leaves it set.
    target.arrayTitle = source.getContext().getResources().getStringArray(R.array.dynamic_title_v3);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
    target.tvLocation = null;

    // Each listener holds target, so detaching them stops the views from keeping the fragment
    // reachable.
    publishView.setOnClickListener(null);
    publishView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
