/*
 * Binds FansFollowV2Activity's views: the constructor finds each view by id in source, casts it
 * and stores it in the activity's field. It also wires the back button to finish the activity.
 * unbind reverses this by clearing the fields and detaching the click listener, and a null target
 * marks the bindings as cleared.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FansFollowV2Activity_ViewBinding implements Unbinder {
  public FansFollowV2Activity target;

  public View viewIvBack;

  public FansFollowV2Activity_ViewBinding(final FansFollowV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has another type;
    // the quoted text names the field in that error.
    target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", EditText.class);
    // Kept in viewIvBack so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
    // trigger finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        if (v.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    FansFollowV2Activity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleTitle = null;
    target.rv = null;
    target.smartRefreshLayout = null;
    target.tv_search = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
