/*
 * Binds PathPlaningActivity's views and click handlers from a root view and releases them in
 * unbind. The constructor fills tvName, tvDistance and llRoot, failing if a required view is
 * missing. It routes clicks on iv_back and tv_go_here to target.onClick through debouncing
 * listeners. unbind sets target to null first, so a second call throws IllegalStateException; it
 * then clears the fields and the listeners.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PathPlaningActivity_ViewBinding implements Unbinder {
    public PathPlaningActivity target;

    public View backView;
    public View goHereView;

    public PathPlaningActivity_ViewBinding(final PathPlaningActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        target.llRoot = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot'");

        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        goHereView = Utils.findRequiredView(source, R.id.tv_go_here, "method 'onClick'");
        goHereView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        PathPlaningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvDistance = null;
        target.llRoot = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // call into the released activity.
        backView.setOnClickListener(null);
        backView = null;
        goHereView.setOnClickListener(null);
        goHereView = null;
    }
}
