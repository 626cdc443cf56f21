/*
 * Attaches PublishLocationActivity to its layout. The constructor looks up each required view in
 * the source view, stores it in the matching activity field, and routes clicks on five views to
 * the activity's single onClick. unbind undoes this in reverse: it nulls the fields and detaches
 * the listeners, and it may run only once.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PublishLocationActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value is how a second unbind is detected.
     */
    public PublishLocationActivity target;
    public View rlClickToInputView;
    public View ivClearView;
    public View ivBackView;
    public View ivMapSearchView;
    public View tvCancelView;

    public PublishLocationActivity_ViewBinding(PublishLocationActivity target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.rlInputLayout = Utils.findRequiredView(source, R.id.rl_input_layout, "field 'rlInputLayout'");
        // The description string names the field and method that need this view and is used in the
        // error raised when the layout lacks it.
        View view = Utils.findRequiredView(source, R.id.rl_click_to_input, "field 'rlClickToInput' and method 'onClick'");
        target.rlClickToInput = view;
        this.rlClickToInputView = view;
        // Butter Knife's debouncing listener ignores a click that follows another too closely, so
        // fast double taps reach onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = view;
        this.ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.noResult = Utils.findRequiredView(source, R.id.tv_no_result, "field 'noResult'");
        // This view and the next two are click targets only, so no activity field is set for them.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_map_search, "method 'onClick'");
        this.ivMapSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        this.tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }


    @Override
    public void unbind() {
        PublishLocationActivity target = this.target;
        // Calling unbind a second time fails here rather than touching views that were already
        // released.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any later unbind call hits the check above.
        this.target = null;
        target.rv = null;
        target.rlInputLayout = null;
        target.rlClickToInput = null;
        target.et = null;
        target.ivClear = null;
        target.smartRefreshLayout = null;
        target.noResult = null;
        // Listeners are detached so the views no longer call into the activity after unbinding.
        rlClickToInputView.setOnClickListener(null);
        rlClickToInputView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivMapSearchView.setOnClickListener(null);
        ivMapSearchView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
