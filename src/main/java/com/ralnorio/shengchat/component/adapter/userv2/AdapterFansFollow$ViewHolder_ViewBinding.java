/*
 * Binds the avatar, name and follow-button views of a follower row holder by id, and clears them
 * on unbind. The follow button is looked up as the custom FollowFansTextView_searchv3 type. The
 * field add_concen_tv is filled from the add_concern_tv id.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv3;

import butterknife.internal.Utils;

public class AdapterFansFollow$ViewHolder_ViewBinding implements Unbinder {
    public AdapterFansFollow.ViewHolder holder;

    public AdapterFansFollow$ViewHolder_ViewBinding(AdapterFansFollow.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        // The lookups throw at bind time when a view is missing or has the wrong type, instead of
        // failing later in onBindViewHolder.
        viewHolder.user_icon_iv = Utils.findRequiredViewAsType(view, R.id.user_icon_iv, "field 'user_icon_iv'", ImageView.class);
        viewHolder.user_name_tv = Utils.findRequiredViewAsType(view, R.id.user_name_tv, "field 'user_name_tv'", TextView.class);
        viewHolder.add_concen_tv = Utils.findRequiredViewAsType(view, R.id.add_concern_tv, "field 'add_concen_tv'", FollowFansTextView_searchv3.class);
    }

    @Override
    public void unbind() {
        AdapterFansFollow.ViewHolder viewHolder = this.holder;
        // Clearing holder first makes any later unbind call throw.
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.user_icon_iv = null;
            viewHolder.user_name_tv = null;
            viewHolder.add_concen_tv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
