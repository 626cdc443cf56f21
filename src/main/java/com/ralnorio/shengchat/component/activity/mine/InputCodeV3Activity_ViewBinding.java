/*
 * Binds the six views of the code-entry screen to its activity fields and clears them again. No
 * listeners are attached here, so unbind only has to null the fields.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class InputCodeV3Activity_ViewBinding implements Unbinder {
    public InputCodeV3Activity target;

    public InputCodeV3Activity_ViewBinding(InputCodeV3Activity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mTvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'mTvNext'", TextView.class);
        target.mTvcode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvcode'", TextView.class);
        target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    }

    @Override
    public void unbind() {
        InputCodeV3Activity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mIvBack = null;
        target.mEtPhone = null;
        target.mTvNext = null;
        target.mTvcode = null;
        target.mPhoneTv = null;
    }
}
