/*
 * Connects the map screen to its layout. It looks up the map container and six clickable views,
 * and gives each clickable view a debouncing listener that passes the click to the activity's
 * onClick. The view references are kept so unbind can detach the listeners and clear the
 * activity's field. unbind can be called only once.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapSecondActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later unbind then throws.
     */
    public MapSecondActivity target;
    /**
     * Kept so unbind can remove this view's listener.
     */
    public View backView;
    public View searchView;
    public View filterView;
    public View publishView;
    public View createGroupView;
    public View locationView;

    public MapSecondActivity_ViewBinding(MapSecondActivity target, View v) {
        this.target = target;

        // The lookup fails if the layout has no view with this id, so the layout must provide
        // every bound id.
        target.mapContiner = Utils.findRequiredViewAsType(v, R.id.map_container, "field 'mapContiner'", FrameLayout.class);

        View view = Utils.findRequiredView(v, R.id.iv_back, "method 'onClick'");
        backView = view;
        // ButterKnife's debouncing listener drops a click that arrives before the previous click's
        // handling is done, which guards against double-tap launches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(v, R.id.ll_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(v, R.id.iv_filter, "method 'onClick'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(v, R.id.iv_publish, "method 'onClick'");
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(v, R.id.iv_create_group, "method 'onClick'");
        createGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(v, R.id.iv_get_location, "method 'onClick'");
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MapSecondActivity target = this.target;
        // A second call fails here rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared first, so any later unbind call is rejected even if clearing the
        // fields below fails.
        this.target = null;
        target.mapContiner = null;

        // Removing the listener breaks the link from the view back to the activity through the
        // anonymous listener.
        backView.setOnClickListener(null);
        backView = null;

        searchView.setOnClickListener(null);
        searchView = null;

        filterView.setOnClickListener(null);
        filterView = null;

        publishView.setOnClickListener(null);
        publishView = null;

        createGroupView.setOnClickListener(null);
        createGroupView = null;

        locationView.setOnClickListener(null);
        locationView = null;
    }
}
