/*
 * Binds the minus icon and the root view of the remove tile into AdapterGroupMember.MinusHolder
 * and nulls both on unbind. The root is needed so the holder can reset its side margins.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupMember$MinusHolder_ViewBinding implements Unbinder {
    public AdapterGroupMember.MinusHolder target;

    public AdapterGroupMember$MinusHolder_ViewBinding(AdapterGroupMember.MinusHolder target, View source) {
        this.target = target;

        target.ivMinus = Utils.findRequiredViewAsType(
                source, R.id.iv_minus, "field 'ivMinus'", ImageView.class);

        // The root is fetched as a plain View with no type check, since only its layout params are
        // used.
        target.mRlRoot = Utils.findRequiredView(
                source, R.id.rl_root, "field 'mRlRoot'");
    }

    @Override
    public void unbind() {
        AdapterGroupMember.MinusHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMinus = null;
        target.mRlRoot = null;
    }
}
