/*
 * Finds the three empty-state views of NearByDynamicFragment after the base binding has bound its
 * own views, and sets them to null again in unbind before the base unbind runs. unbind clears
 * target2 first, so a second call throws instead of touching the fragment.
 */
package com.ralnorio.shengchat.component.fragment.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.base.BaseDynamicRecycleFragment_ViewBinding;

import butterknife.internal.Utils;

/**附近动态*/
public class NearByDynamicFragment_ViewBinding extends BaseDynamicRecycleFragment_ViewBinding {
  public NearByDynamicFragment target2;

  public NearByDynamicFragment_ViewBinding(NearByDynamicFragment target2, View view) {
    super(target2, view);
    this.target2 = target2;

    target2.emptyView = Utils.findRequiredView(view, R.id.ll_empty, "field 'emptyView'");
    target2.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target2.ivEmpty = Utils.findRequiredViewAsType(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  public void unbind() {
    NearByDynamicFragment target2 = this.target2;
    // target2 is null only after an earlier unbind has run.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.emptyView = null;
    target2.tvEmpty = null;
    target2.ivEmpty = null;

    super.unbind();
  }
}
