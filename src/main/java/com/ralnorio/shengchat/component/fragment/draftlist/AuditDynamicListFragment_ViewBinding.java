/*
 * Binds the five views of the draft list layout to the audit dynamic fragment's fields, and on
 * unbind sets those fields back to null. Lookups name their field, so a layout missing one of
 * these ids, or holding a view of another type, makes the constructor throw with that name.
 */
package com.ralnorio.shengchat.component.fragment.draftlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class AuditDynamicListFragment_ViewBinding implements Unbinder {
  public AuditDynamicListFragment target;

  /**
   * All five ids must resolve in the source view; the list, empty view, result area, no-more label
   * and refresh layout are each assigned once.
   */
  public AuditDynamicListFragment_ViewBinding(AuditDynamicListFragment target, View source) {
    this.target = target;

    target.rlv_content = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlv_content'", RecyclerView.class);
    target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
    target.rl_search_result = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rl_search_result'", RelativeLayout.class);
    target.nomore_tv = Utils.findRequiredViewAsType(source, R.id.nomore_tv, "field 'nomore_tv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes any repeated unbind fail, and nulling the fields drops the
    // fragment's references to the old views.
    AuditDynamicListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_content = null;
    target.ll_search_empty = null;
    target.rl_search_result = null;
    target.nomore_tv = null;
    target.smartRefreshLayout = null;
  }
}
