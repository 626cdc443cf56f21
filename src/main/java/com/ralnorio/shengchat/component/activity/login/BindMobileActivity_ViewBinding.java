/*
 * Wires BindMobileActivity's fields to views in an inflated layout and routes back and clear-phone
 * taps to its onViewClicked; unbind reverses this once.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
    public BindMobileActivity target;

    public View viewClearPhone;
    public View viewBack;

    /**
     * Each required lookup throws if source lacks the id, so the layout must contain all four ids.
     * The clear-phone view is stored both in the activity and in viewClearPhone so unbind can
     * detach its listener.
     */
    public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
        this.target = target;

        View view;
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'mIvClearPhone' and method 'onViewClicked'");
        target.mIvClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'mIvClearPhone'", ImageView.class);
        viewClearPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_next only gets a field here; the activity sets its click listener itself.
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BindMobileActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mIvClearPhone = null;
        target.mTvNext = null;

        // Removing the listeners means the views no longer hold the activity.
        viewClearPhone.setOnClickListener(null);
        viewClearPhone = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
