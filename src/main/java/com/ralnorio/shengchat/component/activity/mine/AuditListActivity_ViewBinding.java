/*
 * Connects an AuditListActivity to its views and resources. The constructor fills the title, tab
 * layout, pager and empty-container fields from the source view, makes the back icon close the
 * activity, and loads the tab-title string array. unbind nulls the view fields, detaches the back
 * listener, and throws if called a second time.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuditListActivity_ViewBinding implements Unbinder {
  public AuditListActivity target;

  public View backView;

  public AuditListActivity_ViewBinding(final AuditListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tabLayoutResultBottom = Utils.findRequiredViewAsType(source, R.id.tab_layout_result_bottom, "field 'tabLayoutResultBottom'", SlidingTabLayout.class);
    target.vpResultBottom = Utils.findRequiredViewAsType(source, R.id.vp_result_bottom, "field 'vpResultBottom'", ViewPager.class);
    target.rlEmptyContainerBottom = Utils.findRequiredViewAsType(source, R.id.rl_empty_container_bottom, "field 'rlEmptyContainerBottom'", RelativeLayout.class);
    // The back icon has no field on the activity and is kept in backView only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This listener sits only on iv_back, so the check always holds and a press calls finish
        // directly.
        if (v.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });

    Context context = source.getContext();
    // mTitleTexts is read through the source view's Context, and unbind does not clear it because
    // unbind nulls only views.
    target.mTitleTexts = context.getResources().getStringArray(R.array.arr_draftlist_title);
  }

  @Override
  public void unbind() {
    AuditListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayoutResultBottom = null;
    target.vpResultBottom = null;
    target.rlEmptyContainerBottom = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
