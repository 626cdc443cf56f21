/*
 * Binds the count text view of AdapterDynamicComment.NumHolder from its row when ButterKnife.bind
 * runs in the holder constructor, and clears it on unbind. As in the other bindings, target is
 * nulled on the first unbind, so a second call throws.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterDynamicComment$NumHolder_ViewBinding implements Unbinder {
    public AdapterDynamicComment.NumHolder target;

    public AdapterDynamicComment$NumHolder_ViewBinding(AdapterDynamicComment.NumHolder target, View source) {
        this.target = target;
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'",
                TextView.class);
    }

    @Override
    public void unbind() {
        // Because target is cleared before tvNum, a repeat call fails immediately instead of
        // touching the holder again.
        AdapterDynamicComment.NumHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNum = null;
    }
}
