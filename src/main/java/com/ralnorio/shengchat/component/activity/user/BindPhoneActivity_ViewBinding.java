/*
 * Binds BindPhoneActivity's title, title bar, phone text and back icon from the source view. No
 * click listeners are attached, so unbind only clears the title, phone and back fields. unbind
 * throws if it is called a second time.
 */
package com.ralnorio.shengchat.component.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    public BindPhoneActivity target;

    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
        // findRequiredView is used without a type check because the field is a plain View.
        target.rlBaseTitle = Utils.findRequiredView(source, R.id.rl_base_tittle, "field 'rlBaseTitle'");
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);

    }

    @Override
    public void unbind() {
        BindPhoneActivity target = this.target;
        // Clearing target first means a repeated unbind fails immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPhone = null;
        target.mIvBack = null;

    }

}
