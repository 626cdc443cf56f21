/*
 * Fills the friend search row holder's name and avatar fields from an inflated item view, and
 * later releases that holder. ButterKnife.bind finds this class from the holder's binary name plus
 * the _ViewBinding suffix, so the two names must stay in step.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchContentFriends$ViewHolder_ViewBinding implements Unbinder {
    public AdapterSearchContentFriends.ViewHolder target;

    public AdapterSearchContentFriends$ViewHolder_ViewBinding(AdapterSearchContentFriends.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        viewHolder.mTvNickName = Utils.findRequiredViewAsType(view, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        viewHolder.mIvHeadPhoto = Utils.findRequiredViewAsType(view, R.id.iv_head_photo, "field 'mIvHeadPhoto'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AdapterSearchContentFriends.ViewHolder viewHolder = this.target;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    }
}
