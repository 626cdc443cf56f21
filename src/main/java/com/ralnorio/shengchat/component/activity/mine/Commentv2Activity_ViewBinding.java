/*
 * Fills the fields of a Commentv2Activity with the title, list and refresh layout found by id in
 * source. It also makes the back arrow finish the activity. The back view is kept so unbind can
 * clear its listener, and unbind can run only once.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Commentv2Activity_ViewBinding implements Unbinder {
  public Commentv2Activity target;

  public View ivBackView;

  public Commentv2Activity_ViewBinding(final Commentv2Activity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The back arrow is bound only for its click; no field holds it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tap calls finish directly after matching the id, rather than going through a click
        // method on the activity.
        if (v.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    Commentv2Activity target = this.target;
    // this.target becomes null below, so calling unbind twice ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleTitle = null;
    target.rv = null;
    target.smartRefreshLayout = null;

    // Only the back view had a listener, so it is the only one detached.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
