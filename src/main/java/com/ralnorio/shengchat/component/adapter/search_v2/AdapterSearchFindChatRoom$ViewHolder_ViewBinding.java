/*
 * Fills the regular chat room holder's six fields, among them the tag list and the join control,
 * from an inflated item view. On unbind it nulls the target and every field it set. These lookups
 * run inside the holder's ButterKnife.bind call, before the holder's constructor reads the title
 * colours and sets up the tag list.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.follow.GroupStatusViewV2;

import butterknife.internal.Utils;

public class AdapterSearchFindChatRoom$ViewHolder_ViewBinding implements Unbinder {
    public AdapterSearchFindChatRoom.ViewHolder target;

    public AdapterSearchFindChatRoom$ViewHolder_ViewBinding(AdapterSearchFindChatRoom.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.mIvHeadPhoto = Utils.findRequiredViewAsType(view, R.id.iv_head_photo, "field 'mIvHeadPhoto'", ImageView.class);
        viewHolder.mTvRoomName = Utils.findRequiredViewAsType(view, R.id.tv_room_name, "field 'mTvRoomName'", TextView.class);
        // The tag list must be a RecyclerView, because the holder gives it a layout manager and an
        // adapter right after binding.
        viewHolder.mRlvLable = Utils.findRequiredViewAsType(view, R.id.rlv_lable, "field 'mRlvLable'", RecyclerView.class);
        viewHolder.mTvJoin = Utils.findRequiredViewAsType(view, R.id.tv_join, "field 'mTvJoin'", GroupStatusViewV2.class);
        viewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        viewHolder.mViewBottom = Utils.findRequiredView(view, R.id.view_bottom, "field 'mViewBottom'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        AdapterSearchFindChatRoom.ViewHolder viewHolder = this.target;
        // A second unbind throws here, before any field is touched.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        viewHolder.mIvHeadPhoto = null;
        viewHolder.mTvRoomName = null;
        viewHolder.mRlvLable = null;
        viewHolder.mTvJoin = null;
        viewHolder.mTvTitle = null;
        viewHolder.mViewBottom = null;
    }
}
