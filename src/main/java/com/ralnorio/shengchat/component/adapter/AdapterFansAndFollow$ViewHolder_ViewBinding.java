/*
 * Finds the avatar, name and status views of a fan or follow row by id, assigns them to the
 * holder, and clears them on unbind. The holder's constructor reaches this class through
 * ButterKnife.bind's name-based lookup, so this class name must follow the holder's.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterFansAndFollow$ViewHolder_ViewBinding implements Unbinder {
    public AdapterFansAndFollow.ViewHolder target;

    public AdapterFansAndFollow$ViewHolder_ViewBinding(AdapterFansAndFollow.ViewHolder target, View view) {
        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        // tvStatus must be a TextView, because the adapter sets its text and a click listener on
        // every bind.
        target.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }


    @Override
    public void unbind() {

        AdapterFansAndFollow.ViewHolder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivAvatar = null;
            target.tvName = null;
            target.tvStatus = null;
        }
    }
}
