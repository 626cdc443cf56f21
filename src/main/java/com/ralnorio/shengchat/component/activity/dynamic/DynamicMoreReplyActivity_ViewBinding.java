/*
 * Binds DynamicMoreReplyActivity's fields and click handlers for ButterKnife. The constructor
 * looks up each required view in source, stores it on the activity, and routes clicks on iv_close,
 * rl_container and rl_send to target.onClick through DebouncingOnClickListener. unbind undoes all
 * of that and can run only once per binding.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicMoreReplyActivity_ViewBinding implements Unbinder {

    public DynamicMoreReplyActivity target;

    public View viewIvClose;

    public View viewRlContainer;

    public View viewRlSend;

    public DynamicMoreReplyActivity_ViewBinding(final DynamicMoreReplyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message, so the layout must contain all five views.
        target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        viewIvClose = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a
        // double tap on close or send runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_container, "method 'onClick'");
        viewRlContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_send, "method 'onClick'");
        viewRlSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DynamicMoreReplyActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of touching views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dragView = null;
        target.slidingLayout = null;
        target.smartRefreshLayout = null;
        target.rv = null;
        target.tvNum = null;

        // Listeners are removed through the kept view references so the views no longer call back
        // into the activity.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewRlContainer.setOnClickListener(null);
        viewRlContainer = null;
        viewRlSend.setOnClickListener(null);
        viewRlSend = null;
    }
}
