/*
 * Attaches the search screen's layout views to the activity's fields and routes taps on the clear,
 * cancel and done views to the activity's onClick. The constructor must run after the layout is
 * set, because each lookup fails if its view is absent. unbind reverses this once, nulling the
 * fields and detaching the listeners.
 */
package com.ralnorio.shengchat.component.activity.broadcast;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BroadcastGroupSearchActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public BroadcastGroupSearchActivity target;

    /**
     * Kept only so unbind can detach the click listeners it attached.
     */
    public View tvDoneView;
    public View ivClearView;
    public View tvCancelView;

    public BroadcastGroupSearchActivity_ViewBinding(BroadcastGroupSearchActivity target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
        target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
        tvDoneView = view;
        // The debouncing listener drops taps that follow too closely after one already accepted,
        // so a double tap on done does not post twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_search_empty = Utils.findRequiredViewAsType(source, R.id.ll_search_empty, "field 'll_search_empty'", LinearLayout.class);
        // Cancel has no field on the activity, only the click handler, so its view is kept here
        // solely for detaching later.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BroadcastGroupSearchActivity target = this.target;
        // Unbinding twice fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv = null;
        target.et = null;
        target.tvDone = null;
        target.ivClear = null;
        target.ll_search_empty = null;
        tvDoneView.setOnClickListener(null);
        tvDoneView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
