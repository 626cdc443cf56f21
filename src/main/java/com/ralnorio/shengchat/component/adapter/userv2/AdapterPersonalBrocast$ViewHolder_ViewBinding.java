/*
 * Looks up the ten views of a personal broadcast row by id, writes them into the holder, and nulls
 * them again on unbind. Besides the avatar, title, time, hot marker and view count, it binds the
 * share icon and the ll_broacst_isone panel. It also binds the panel's delete, share and repeat
 * rows, which the adapter shows, hides and wires to clicks. A binding can be cleared once; a
 * second unbind throws.
 */
package com.ralnorio.shengchat.component.adapter.userv2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterPersonalBrocast$ViewHolder_ViewBinding implements Unbinder {
    public AdapterPersonalBrocast.ViewHolder holder;

    public AdapterPersonalBrocast$ViewHolder_ViewBinding(AdapterPersonalBrocast.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        // Field names differ from the view ids here, for example mIvIcon comes from iv_icon, so a
        // renamed id must be changed in both the holder's annotation and this lookup.
        viewHolder.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        viewHolder.mIvIconShare = Utils.findRequiredViewAsType(view, R.id.iv_icon_share, "field 'mIvIconShare'", ImageView.class);
        viewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        viewHolder.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        viewHolder.mIvHot = Utils.findRequiredViewAsType(view, R.id.iv_hot, "field 'mIvHot'", ImageView.class);
        viewHolder.mTvViewNum = Utils.findRequiredViewAsType(view, R.id.tv_view_num, "field 'mTvViewNum'", TextView.class);
        // ll_broacst_isone is looked up as a RelativeLayout and the three action rows as
        // LinearLayouts. A type change in the layout must be matched here, or the lookup throws.
        viewHolder.ll_broacst_isone = Utils.findRequiredViewAsType(view, R.id.ll_broacst_isone, "field 'll_broacst_isone'", RelativeLayout.class);
        viewHolder.ll_delete = Utils.findRequiredViewAsType(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        viewHolder.ll_share = Utils.findRequiredViewAsType(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
        viewHolder.ll_repeat = Utils.findRequiredViewAsType(view, R.id.ll_repeat, "field 'll_repeat'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AdapterPersonalBrocast.ViewHolder viewHolder = this.holder;
        // The holder reference is cleared before the fields, so a repeated unbind reaches the
        // exception below.
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.mIvIcon = null;
            viewHolder.mIvIconShare = null;
            viewHolder.mTvTitle = null;
            viewHolder.mTvTime = null;
            viewHolder.mIvHot = null;
            viewHolder.mTvViewNum = null;
            viewHolder.ll_broacst_isone = null;
            viewHolder.ll_delete = null;
            viewHolder.ll_share = null;
            viewHolder.ll_repeat = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
