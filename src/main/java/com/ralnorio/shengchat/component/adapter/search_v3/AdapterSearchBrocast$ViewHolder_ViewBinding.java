/*
 * Binds the six views of an AdapterSearchBrocast.ViewHolder from a broadcast search row: the
 * avatar, share icon, title, time, hot badge and view count. It also clears all six in unbind. The
 * constructor runs once per holder. unbind may run only once, because the second call finds target
 * null and throws.
 */
package com.ralnorio.shengchat.component.adapter.search_v3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterSearchBrocast$ViewHolder_ViewBinding implements Unbinder {
    public AdapterSearchBrocast.ViewHolder target;

    public AdapterSearchBrocast$ViewHolder_ViewBinding(AdapterSearchBrocast.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // The lookups run in order, and the first id missing from the row view, or not of the
        // requested view class, throws an exception naming its field.
        viewHolder.mIvIcon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        viewHolder.mIvIconShare = Utils.findRequiredViewAsType(view, R.id.iv_icon_share, "field 'mIvIconShare'", ImageView.class);
        viewHolder.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        viewHolder.mTvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
        viewHolder.mIvHot = Utils.findRequiredViewAsType(view, R.id.iv_hot, "field 'mIvHot'", ImageView.class);
        viewHolder.mTvViewNum = Utils.findRequiredViewAsType(view, R.id.tv_view_num, "field 'mTvViewNum'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterSearchBrocast.ViewHolder viewHolder = this.target;
        // target doubles as the bound flag: while it is non-null the fields are cleared, otherwise
        // the call throws.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.mIvIcon = null;
            viewHolder.mIvIconShare = null;
            viewHolder.mTvTitle = null;
            viewHolder.mTvTime = null;
            viewHolder.mIvHot = null;
            viewHolder.mTvViewNum = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
