/*
 * Binds BindMobileAuthCodeActivity's code field and next button from a layout and sends back and
 * clear taps to onViewClicked; unbind clears it all once.
 */
package com.ralnorio.shengchat.component.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class BindMobileAuthCodeActivity_ViewBinding implements Unbinder {
    public BindMobileAuthCodeActivity target;

    public View viewBack;
    public View viewClearPhone;

    public BindMobileAuthCodeActivity_ViewBinding(final BindMobileAuthCodeActivity target, View source) {
        this.target = target;

        View view;
        // Field lookups throw when source lacks the id, so the layout must provide et_code,
        // tv_next, iv_back and iv_clear_phone.
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        // tv_next gets no click listener here; the activity sets its own.
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // iv_clear_phone has no field on this activity, so only the view is kept, for unbind.
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'onViewClicked'");
        viewClearPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        BindMobileAuthCodeActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtCode = null;
        target.mTvNext = null;

        // Detaching the listeners drops their reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClearPhone.setOnClickListener(null);
        viewClearPhone = null;
    }
}
