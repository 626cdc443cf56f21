/*
 * Butter Knife view binder for DynamicListFragment: it finds each view by id, assigns it to the
 * fragment's fields and routes taps on the three filter tabs to the fragment's onClick. unbind
 * clears those fields and click listeners and can run only once; a second call throws
 * IllegalStateException.
 */
package com.ralnorio.shengchat.component.fragment.dynamic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DynamicListFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    public DynamicListFragment target;

    /**
     * The tab views are kept here so that unbind can remove their click listeners.
     */
    public View tvAllView;
    public View tvShopView;
    public View tvPeopleView;

    public DynamicListFragment_ViewBinding(final DynamicListFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookups throw if an id is missing from the inflated view.
        target.emptyView = Utils.findRequiredView(source, R.id.ll_empty, "field 'emptyView'");
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'",
                TextView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'",
                ImageView.class);
        target.llFilter = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter'");
        // The same view is used both as the tvAll field and as the click source for onClick.
        tvAllView = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
        target.tvAll = Utils.castView(tvAllView, R.id.tv_all, "field 'tvAll'", TextView.class);
        // DebouncingOnClickListener filters out rapid repeated taps before calling the fragment.
        tvAllView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        tvShopView = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onClick'");
        target.tvShop = Utils.castView(tvShopView, R.id.tv_shop, "field 'tvShop'", TextView.class);
        tvShopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        tvPeopleView = Utils.findRequiredView(source, R.id.tv_people, "field 'tvPeople' and method 'onClick'");
        target.tvPeople = Utils.castView(tvPeopleView, R.id.tv_people, "field 'tvPeople'", TextView.class);
        tvPeopleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout,
                "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DynamicListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so that any later unbind call fails the null check above.
        this.target = null;

        target.emptyView = null;
        target.tvEmpty = null;
        target.ivEmpty = null;
        target.llFilter = null;
        target.tvAll = null;
        target.tvShop = null;
        target.tvPeople = null;
        target.smartRefreshLayout = null;
        target.rv = null;

        // Removing the listeners stops the tab views from keeping the fragment reachable through
        // the anonymous click handlers.
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        tvShopView.setOnClickListener(null);
        tvShopView = null;
        tvPeopleView.setOnClickListener(null);
        tvPeopleView = null;
    }
}
