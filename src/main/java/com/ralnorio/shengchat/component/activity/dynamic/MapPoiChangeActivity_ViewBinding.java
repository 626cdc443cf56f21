/*
 * Binds the activity's views by resource id and routes its clicks. The constructor looks up each
 * view, throwing if a required view is missing or has the wrong type, and stores it in the
 * activity's fields. Eight views get a DebouncingOnClickListener that forwards to
 * `target.onClick`, and this class keeps those views in its own fields. unbind later uses them to
 * remove the listeners, and it may run only once per binding.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instance holds the activity between construction and unbind; a null `target` marks a binding
 * that has already been cleared.
 */
public class MapPoiChangeActivity_ViewBinding implements Unbinder {

    public MapPoiChangeActivity target;

    public MapPoiChangeActivity_ViewBinding(MapPoiChangeActivity target, View source) {
        this.target = target;
        // Reused for each clickable view: it is found, cast into the activity field if there is
        // one, saved here for unbind, and then given a click listener.
        View view;

        target.mapContiner = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContiner'", FrameLayout.class);
        target.ivCenterPosition = Utils.findRequiredViewAsType(source, R.id.iv_center_position, "field 'ivCenterPosition'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // The description string appears in the exception message if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.et, "field 'et' and method 'onClick'");
        target.et = Utils.castView(view, R.id.et, "field 'et'", EditText.class);
        etView = view;
        // Debouncing groups rapid repeat taps into one call to the activity's shared click
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_text, "field 'llSearchText' and method 'onClick'");
        target.llSearchText = view;
        llSearchTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llSearchEt = Utils.findRequiredView(source, R.id.ll_et, "field 'llSearchEt'");
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
        // The remaining four views have no activity field; they are bound only so their clicks
        // reach onClick, and are kept here for unbind.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "method 'onClick'");
        tvSearchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_get_location, "method 'onClick'");
        ivGetLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_top_line, "method 'onClick'");
        llTopLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }


    @Override
    public void unbind() {
        // Copies `target` into a local and nulls the field first, so a second call hits the
        // IllegalStateException.
        MapPoiChangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its references to the layout once bindings are
        // cleared.
        target.mapContiner = null;
        target.ivCenterPosition = null;
        target.rv = null;
        target.et = null;
        target.llSearchText = null;
        target.llSearchEt = null;
        target.ivClear = null;
        target.smartRefreshLayout = null;
        target.slidingLayout = null;
        target.tvOk = null;
        target.tvNoResult = null;
        // Each saved view has its listener removed before its reference is dropped, so no listener
        // keeps calling into the activity.
        etView.setOnClickListener(null);
        etView = null;
        llSearchTextView.setOnClickListener(null);
        llSearchTextView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvOkView.setOnClickListener(null);
        tvOkView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSearchCancelView.setOnClickListener(null);
        tvSearchCancelView = null;
        ivGetLocationView.setOnClickListener(null);
        ivGetLocationView = null;
        llTopLineView.setOnClickListener(null);
        llTopLineView = null;
    }

    /**
     * Views with click listeners, saved in the constructor and used by unbind to detach those
     * listeners.
     */
    public View etView;
    public View llSearchTextView;
    public View ivClearView;
    public View tvOkView;
    public View tvCancelView;
    public View tvSearchCancelView;
    public View ivGetLocationView;
    public View llTopLineView;
}
