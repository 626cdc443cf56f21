/*
 * Binds the plus icon and the root view of the add tile into AdapterGroupMember.PlusHolder and
 * nulls both on unbind. The root is needed so the holder can reset its side margins.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupMember$PlusHolder_ViewBinding implements Unbinder {
    public AdapterGroupMember.PlusHolder target;

    public AdapterGroupMember$PlusHolder_ViewBinding(AdapterGroupMember.PlusHolder target, View source) {
        this.target = target;

        target.ivPlus = Utils.findRequiredViewAsType(
                source, R.id.iv_plus, "field 'ivPlus'", ImageView.class);

        // The root is fetched as a plain View with no type check, since only its layout params are
        // used.
        target.mRlRoot = Utils.findRequiredView(
                source, R.id.rl_root, "field 'mRlRoot'");
    }

    @Override
    public void unbind() {
        AdapterGroupMember.PlusHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPlus = null;
        target.mRlRoot = null;
    }
}
