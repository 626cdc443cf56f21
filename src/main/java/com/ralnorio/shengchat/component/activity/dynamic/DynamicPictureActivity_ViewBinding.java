/*
 * Binds DynamicPictureActivity's views and click handler for ButterKnife. view_pager, tv_current,
 * rl_top and iv_delete are stored on the activity, and clicks on iv_delete and iv_back go to
 * target.onClick. unbind clears the fields and listeners and throws if called twice.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class DynamicPictureActivity_ViewBinding implements Unbinder {

    public DynamicPictureActivity target;

    public View viewIvDelete;

    public View viewIvBack;

    public DynamicPictureActivity_ViewBinding(final DynamicPictureActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
        target.rlTop = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
        // iv_delete is both a field and a click target. It is found once as a View, cast to
        // ImageView for ivDel, and kept in viewIvDelete so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDel' and method 'onClick'");
        target.ivDel = Utils.castView(view, R.id.iv_delete, "field 'ivDel'", ImageView.class);
        viewIvDelete = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
        // double tap on delete opens one confirmation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DynamicPictureActivity target = this.target;
        // The first call clears target, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tvCurrent = null;
        target.rlTop = null;
        target.ivDel = null;

        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
