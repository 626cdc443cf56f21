/*
 * Binds the avatar ImageView, the name TextView and the root view of a member tile into
 * AdapterGroupMember.NormalHolder, and nulls all three on unbind. The root is what the holder's
 * constructor resizes through its margins.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupMember$NormalHolder_ViewBinding implements Unbinder {
    public AdapterGroupMember.NormalHolder target;

    public AdapterGroupMember$NormalHolder_ViewBinding(AdapterGroupMember.NormalHolder target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(
                source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);

        target.tvName = Utils.findRequiredViewAsType(
                source, R.id.tv_name, "field 'tvName'", TextView.class);

        // The root is fetched as a plain View because only its layout params are changed.
        target.mRlRoot = Utils.findRequiredView(
                source, R.id.rl_root, "field 'mRlRoot'");
    }

    @Override
    public void unbind() {
        AdapterGroupMember.NormalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw rather than repeat.
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.mRlRoot = null;
    }
}
