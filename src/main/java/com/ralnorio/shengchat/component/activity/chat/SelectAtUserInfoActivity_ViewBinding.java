/*
 * Connects the four annotated views of SelectAtUserInfoActivity to their layout ids and later
 * releases them. The constructor looks up each view in source and stores it in the activity's
 * public field, and unbind nulls those fields again.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class SelectAtUserInfoActivity_ViewBinding implements Unbinder {
    public SelectAtUserInfoActivity target;

    public SelectAtUserInfoActivity_ViewBinding(SelectAtUserInfoActivity target, View source) {
        this.target = target;

        // The quoted field names go into the error message raised when a required view is missing
        // or has another type.
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mActionPb = Utils.findRequiredViewAsType(source, R.id.action_pb, "field 'mActionPb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SelectAtUserInfoActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCancel = null;
        target.mTvConfirm = null;
        target.mTvTitle = null;
        target.mActionPb = null;
    }
}
