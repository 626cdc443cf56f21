/*
 * Connects MapDynamicActivity's annotated fields and click handler to its inflated layout. The
 * constructor finds each required view by id and stores it on the activity. Each clickable view
 * gets a debouncing listener that forwards to target.onClick, and the tab title array is loaded.
 * Clickable views are also kept in this object's fields so unbind can detach their listeners,
 * clear the activity's view fields and drop the target; a second unbind throws.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapDynamicActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public MapDynamicActivity target;

    /**
     * Kept so unbind can remove click listeners. Views such as iv_back or tv_go_here have no field
     * on the activity and are reachable only here.
     */
    public View llSearchView;
    public View ivSearchNormalView;
    public View ivBackView;
    public View llTopLineView;
    public View tvGoHereView;
    public View ivFilterView;
    public View ivPublishView;
    public View ivCreateGroupView;
    public View ivGetLocationView;

    public MapDynamicActivity_ViewBinding(final MapDynamicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // its view has the wrong type, so layout and field types must agree.
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
        target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", FrameLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.ivTopLine = Utils.findRequiredViewAsType(source, R.id.iv_top_line, "field 'ivTopLine'", ImageView.class);
        // The search row is both a bound field and a click source, so the same view is stored on
        // the activity and here.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = view;
        llSearchView = view;
        // Drops a click that follows another too closely, then passes the clicked view to the
        // activity's shared onClick, where its id selects the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search_normal, "field 'ivSearchNoraml' and method 'onClick'");
        // Found as a plain View for the click, then cast to ImageView for the field.
        target.ivSearchNoraml = Utils.castView(view, R.id.iv_search_normal, "field 'ivSearchNoraml'", ImageView.class);
        ivSearchNormalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_line, "method 'onClick'");
        llTopLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_here, "method 'onClick'");
        tvGoHereView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_filter, "method 'onClick'");
        ivFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_publish, "method 'onClick'");
        ivPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_create_group, "method 'onClick'");
        ivCreateGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_get_location, "method 'onClick'");
        ivGetLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        Context context = source.getContext();
        // The same array named by @BindArray, read through the source view's context.
        target.arrMapDyamicTitle = context.getResources().getStringArray(R.array.arr_map_dynamic_title);
    }

    @Override
    public void unbind() {
        MapDynamicActivity target = this.target;
        // Throws if unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears only view references. mapView and other fields set in onCreate are left alone.
        target.slidingLayout = null;
        target.mapContainer = null;
        target.tabLayout = null;
        target.vp = null;
        target.tvAddress = null;
        target.ivTopLine = null;
        target.llSearch = null;
        target.ivSearchNoraml = null;

        // Each listener is removed before its reference is dropped, so the views no longer hold
        // callbacks into the activity.
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        ivSearchNormalView.setOnClickListener(null);
        ivSearchNormalView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llTopLineView.setOnClickListener(null);
        llTopLineView = null;
        tvGoHereView.setOnClickListener(null);
        tvGoHereView = null;
        ivFilterView.setOnClickListener(null);
        ivFilterView = null;
        ivPublishView.setOnClickListener(null);
        ivPublishView = null;
        ivCreateGroupView.setOnClickListener(null);
        ivCreateGroupView = null;
        ivGetLocationView.setOnClickListener(null);
        ivGetLocationView = null;
    }
}
