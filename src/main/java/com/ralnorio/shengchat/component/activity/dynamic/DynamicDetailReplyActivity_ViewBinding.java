/*
 * Binds the refresh layout and the reply list into DynamicDetailReplyActivity and makes the back
 * icon finish the activity. Both view lookups throw if their id is missing from the layout. unbind
 * may run once; it clears both fields and detaches the back listener so the listener no longer
 * holds the activity.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DynamicDetailReplyActivity_ViewBinding implements Unbinder {
  public DynamicDetailReplyActivity target;

  public View ivBackView;

  public DynamicDetailReplyActivity_ViewBinding(final DynamicDetailReplyActivity target,
                                                View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    this.ivBackView = ivBackView;
    ivBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only iv_back carries this listener, so the check always matches and the click finishes
        // the activity.
        if (p0.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rv = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
