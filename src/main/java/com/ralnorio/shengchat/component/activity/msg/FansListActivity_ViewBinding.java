/*
 * Binds FansListActivity's four views for ButterKnife and makes the back button finish the
 * activity through a debounced click listener. unbind clears the fields and the listener, and it
 * may be called only once.
 */
package com.ralnorio.shengchat.component.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FansListActivity_ViewBinding implements Unbinder {
  public FansListActivity target;

  public View ivBackView;

  public FansListActivity_ViewBinding(final FansListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; castView then checks that the view is
    // an ImageView before storing it in mIvBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // The activity's onCreate also sets a listener on this view, and whichever setOnClickListener
    // call runs last is the one in effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish();
      }
    });
    target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
    target.mRlvFans = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'mRlvFans'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FansListActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitleTitle = null;
    target.mRlvFans = null;
    target.mSmartRefresh = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
