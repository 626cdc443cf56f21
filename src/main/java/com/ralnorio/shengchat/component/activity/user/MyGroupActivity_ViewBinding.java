/*
 * Connects MyGroupActivity to its layout. The constructor looks up the tab strip and pager by id
 * and stores them in the target. It wires the back icon to finish the activity and loads the
 * arr_my_group string array into the target. unbind drops these references and the click listener,
 * and it can succeed only once.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyGroupActivity_ViewBinding implements Unbinder {
    public MyGroupActivity target;

    /**
     * Held only so unbind can detach its listener.
     */
    public View backView;

    public MyGroupActivity_ViewBinding(final MyGroupActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (clickedView.getId() == R.id.iv_back) {
                    target.finish();
                }
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // The titles come from resources, not from a view, so unbind leaves arrMyGroup in place.
        target.arrMyGroup = res.getStringArray(R.array.arr_my_group);
    }

    @Override
    public void unbind() {
        MyGroupActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vp = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
