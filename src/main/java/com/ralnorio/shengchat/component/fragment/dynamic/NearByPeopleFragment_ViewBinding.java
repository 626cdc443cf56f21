/*
 * Binds NearByPeopleFragment's empty-state views on top of the base binding and gives the app bar
 * a debounced click listener whose handler only reads the clicked view's id. unbind clears the
 * fields, detaches that listener and then runs the base unbind; a second call throws.
 */
package com.ralnorio.shengchat.component.fragment.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.base.BaseDynamicRecycleFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**附近的人*/
public class NearByPeopleFragment_ViewBinding extends BaseDynamicRecycleFragment_ViewBinding {
  public NearByPeopleFragment target3;

  /**
   * Kept so unbind can detach the listener set on it.
   */
  public View appBarLayoutView;

  public NearByPeopleFragment_ViewBinding(final NearByPeopleFragment target3, View view) {
    super(target3, view);
    this.target3 = target3;

    target3.emptyView = Utils.findRequiredView(view, R.id.ll_empty, "field 'emptyView'");
    target3.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target3.ivEmpty = Utils.findRequiredViewAsType(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // findRequiredView throws if the layout has no appbarLayout view.
    appBarLayoutView = Utils.findRequiredView(view, R.id.appbarLayout, "method 'onClick'");
    appBarLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // 点击只读取 id，没有对应的处理
        view.getId();
      }
    });
  }

  @Override
  public void unbind() {
    NearByPeopleFragment target3 = this.target3;
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target3 = null;

    target3.emptyView = null;
    target3.tvEmpty = null;
    target3.ivEmpty = null;

    // Detaching the listener first drops the view's reference to the anonymous listener before the
    // field is cleared.
    appBarLayoutView.setOnClickListener(null);
    appBarLayoutView = null;

    super.unbind();
  }
}
