package com.ralnorio.shengchat.component.activity.mine;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;

import e.c.b;
import e.c.c_2;

public class AuditListActivity_ViewBinding implements Unbinder {
  public AuditListActivity target;

  public View backView;

  public AuditListActivity_ViewBinding(final AuditListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = c_2.b(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
    target.tabLayoutResultBottom = c_2.b(source, R.id.tab_layout_result_bottom, "field 'tabLayoutResultBottom'", SlidingTabLayout.class);
    target.vpResultBottom = c_2.b(source, R.id.vp_result_bottom, "field 'vpResultBottom'", ViewPager.class);
    target.rlEmptyContainerBottom = c_2.b(source, R.id.rl_empty_container_bottom, "field 'rlEmptyContainerBottom'", RelativeLayout.class);
    // The activity has no back handler of its own. This click finishes it directly, guarded by the
    // view id.
    view = c_2.a(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        if (v.getId() == R.id.iv_back) {
          target.finish();
        }
      }
    });

    // The title array comes from resources, not the view tree, so it is filled whether or not the
    // layout matches.
    Context context = source.getContext();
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

    // Only the back view has a listener, so it is the only one detached.
    backView.setOnClickListener(null);
    backView = null;
  }
}
