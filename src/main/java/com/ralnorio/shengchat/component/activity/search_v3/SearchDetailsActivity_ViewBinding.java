/*
 * Binds SearchDetailsActivity's views and its tab title arrays. The constructor looks up each
 * required view in source and stores it into the target's field. It wires the back button through
 * a DebouncingOnClickListener to target.onClick and loads both title arrays from the source view's
 * resources. unbind may run only once; it nulls three view fields and removes the back button's
 * listener.
 */
package com.ralnorio.shengchat.component.activity.search_v3;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;

public class SearchDetailsActivity_ViewBinding implements Unbinder {
  public SearchDetailsActivity target;

  public View ivBackView;

  public SearchDetailsActivity_ViewBinding(SearchDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.llEditHeader = Utils.findRequiredViewAsType(source, R.id.ll_edit_header, "field 'llEditHeader'", LinearLayout.class);
    target.tabLayoutResultBottom = Utils.findRequiredViewAsType(source, R.id.tab_layout_result_bottom, "field 'tabLayoutResultBottom'", SlidingTabLayout.class);
    target.vpResultBottom = Utils.findRequiredViewAsType(source, R.id.vp_result_bottom, "field 'vpResultBottom'", ViewPager.class);
    target.rlEmptyContainerBottom = Utils.findRequiredViewAsType(source, R.id.rl_empty_container_bottom, "field 'rlEmptyContainerBottom'", RelativeLayout.class);
    // The title arrays come from the resources of the context that owns source. They fill the
    // fields that onCreate reads to build the tabs.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTitleTexts = res.getStringArray(R.array.arr_search_title);
    target.mTitleTextsWithUserId = res.getStringArray(R.array.arr_search_title2);
  }

  @Override
  public void unbind() {
    SearchDetailsActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_search = null;
    target.tabLayoutResultBottom = null;
    target.vpResultBottom = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
