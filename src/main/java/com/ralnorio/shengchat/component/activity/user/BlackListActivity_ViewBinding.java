/*
 * Binds BlackListActivity's title, list and refresh layout, and makes the back icon finish the
 * activity directly through a debounced click listener. unbind clears those three fields and the
 * back icon's listener. It throws if the bindings were already cleared.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlackListActivity_ViewBinding implements Unbinder {
  public BlackListActivity target;

  public View viewIvBack;

  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The quoted text names the handler in the error thrown if the back icon is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The activity is closed here directly, without calling any handler on it.
        if (clickedView.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    BlackListActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleTitle = null;
    target.rv = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
