/*
 * Butter Knife binder that assigns ivPic and rlRoot from the inflated view, throwing if either id
 * is missing; unbind nulls both fields and throws on a second call.
 */
package com.ralnorio.shengchat.component.fragment.dynamic;

import android.view.View;

import butterknife.Unbinder;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class DynamicPictureFragment_ViewBinding implements Unbinder {
    public DynamicPictureFragment target;

    public DynamicPictureFragment_ViewBinding(DynamicPictureFragment target, View source) {
        this.target = target;

        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'",
                SubsamplingScaleImageView.class);
        target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
    }

    @Override
    public void unbind() {
        DynamicPictureFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind fail the null check.
        this.target = null;

        target.ivPic = null;
        target.rlRoot = null;
    }
}
