package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import e.c.c_2;

/**
 * Binds the avatar, name and status views by id from the fans row layout.
 */
public class AdapterFansAndFollow$ViewHolder_ViewBinding implements Unbinder {
    public AdapterFansAndFollow.ViewHolder target;

    public AdapterFansAndFollow$ViewHolder_ViewBinding(AdapterFansAndFollow.ViewHolder target, View view) {
        this.target = target;
        target.ivAvatar = c_2.b(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = c_2.b(view, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = c_2.b(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }


    @Override
    public void unbind() {

        // target is nulled before the fields, so a repeated unbind throws IllegalStateException.
        AdapterFansAndFollow.ViewHolder target = this.target;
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
