/*
 * Fills the location-style chat room holder's six fields from an inflated item view, and clears
 * part of them on unbind. ButterKnife.bind finds this class by name from the LocationViewHolder
 * constructor, so these lookups run each time such a holder is created.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.follow.GroupStatusViewV2;

import butterknife.internal.Utils;

public class AdapterSearchFindChatRoom$LocationViewHolder_ViewBinding implements Unbinder {
    public AdapterSearchFindChatRoom.LocationViewHolder target;

    public AdapterSearchFindChatRoom$LocationViewHolder_ViewBinding(AdapterSearchFindChatRoom.LocationViewHolder locationViewHolder, View view) {
        this.target = locationViewHolder;
        // Typed lookups throw if the id is absent or the view is of another class; the join
        // control must be a GroupStatusViewV2.
        locationViewHolder.mIvChatIcon = Utils.findRequiredViewAsType(view, R.id.iv_chat_icon, "field 'mIvChatIcon'", ImageView.class);
        locationViewHolder.mTvRoomName = Utils.findRequiredViewAsType(view, R.id.tv_room_name, "field 'mTvRoomName'", TextView.class);
        locationViewHolder.mTvJoin = Utils.findRequiredViewAsType(view, R.id.tv_join, "field 'mTvJoin'", GroupStatusViewV2.class);
        locationViewHolder.mTvNoticeTitle = Utils.findRequiredViewAsType(view, R.id.tv_notice_title, "field 'mTvNoticeTitle'", TextView.class);
        locationViewHolder.mTvNotice = Utils.findRequiredViewAsType(view, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        // The divider is looked up as a plain View, so any view class with this id is accepted.
        locationViewHolder.mViewBottom = Utils.findRequiredView(view, R.id.view_bottom, "field 'mViewBottom'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AdapterSearchFindChatRoom.LocationViewHolder locationViewHolder = this.target;
        // Calling unbind a second time throws, because target is null after the first call.
        if (locationViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        locationViewHolder.mTvRoomName = null;
        locationViewHolder.mTvJoin = null;
        locationViewHolder.mTvNotice = null;
        locationViewHolder.mViewBottom = null;
    }
}
