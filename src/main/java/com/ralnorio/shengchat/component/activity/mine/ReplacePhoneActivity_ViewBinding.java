/*
 * Binds ReplacePhoneActivity's five annotated view fields to views under the given root by id,
 * checking each for presence and type, and clears them again on unbind.
 */
package com.ralnorio.shengchat.component.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
    public ReplacePhoneActivity target;

    /**
     * Throws at once if any of the five ids is missing from view or holds a view of another class.
     * The exception message names the field.
     */
    public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity replacePhoneActivity, View view) {
        this.target = replacePhoneActivity;
        replacePhoneActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title_title, "field 'tvTitle'", TextView.class);
        replacePhoneActivity.mIvBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        replacePhoneActivity.mEtPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        replacePhoneActivity.mTvNext = Utils.findRequiredViewAsType(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
        replacePhoneActivity.iv_clear_search_result = Utils.findRequiredViewAsType(view, R.id.iv_clear_search_result, "field 'iv_clear_search_result'", ImageView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a repeat call throws instead of silently
        // doing nothing.
        ReplacePhoneActivity replacePhoneActivity = this.target;
        if (replacePhoneActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        replacePhoneActivity.tvTitle = null;
        replacePhoneActivity.mIvBack = null;
        replacePhoneActivity.mEtPhone = null;
        replacePhoneActivity.mTvNext = null;
        replacePhoneActivity.iv_clear_search_result = null;
    }
}
