/*
 * Connects SearchDynaicV3Fragment's five view fields to views under the given root, and nulls them
 * again on unbind. The layout must contain every listed id.
 */
package com.ralnorio.shengchat.component.fragment.searchv3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchDynaicV3Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; null once unbind has run.
   */
  public SearchDynaicV3Fragment target;

  /**
   * Each findRequiredViewAsType call throws, naming the field, when its id is absent or its view
   * has another type.
   */
  public SearchDynaicV3Fragment_ViewBinding(SearchDynaicV3Fragment target, View source) {
    this.target = target;

    target.rlv_content = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlv_content'", RecyclerView.class);
    target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
    target.rl_search_result = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rl_search_result'", RelativeLayout.class);
    target.nomore_tv = Utils.findRequiredViewAsType(source, R.id.nomore_tv, "field 'nomore_tv'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchDynaicV3Fragment target = this.target;
    // target is cleared before the fields, so calling unbind twice throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_content = null;
    target.ll_search_empty = null;
    target.rl_search_result = null;
    target.nomore_tv = null;
    target.smartRefreshLayout = null;
  }
}
