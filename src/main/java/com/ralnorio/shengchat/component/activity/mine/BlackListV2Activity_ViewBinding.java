/*
 * Fills the title, list and refresh-layout fields of a BlackListV2Activity from the source view
 * and makes the back icon finish the activity through a debounced listener. unbind nulls those
 * fields, detaches the back listener, and throws if called twice, because the first call clears
 * target.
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

public class BlackListV2Activity_ViewBinding implements Unbinder {
  public BlackListV2Activity target;

  /**
   * The back icon has no activity field; this reference exists so unbind can remove its listener.
   */
  public View backView;

  public BlackListV2Activity_ViewBinding(final BlackListV2Activity target, View source) {
    this.target = target;

    View view;
    target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This listener is set only on iv_back, so the check always holds.
        if (v.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });
  }

  @Override
  public void unbind() {
    BlackListV2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleTitle = null;
    target.rv = null;
    target.smartRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
