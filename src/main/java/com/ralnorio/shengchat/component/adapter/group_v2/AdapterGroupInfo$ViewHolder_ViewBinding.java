/*
 * Binds the avatar ImageView and the name and count TextViews of a group row into
 * AdapterGroupInfo.ViewHolder, and nulls all three on unbind. Each lookup throws if its id is
 * missing or has the wrong view type.
 */
package com.ralnorio.shengchat.component.adapter.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class AdapterGroupInfo$ViewHolder_ViewBinding implements Unbinder {
    public AdapterGroupInfo.ViewHolder target;

    public AdapterGroupInfo$ViewHolder_ViewBinding(AdapterGroupInfo.ViewHolder target, View source) {
        this.target = target;

        target.mIvHead = Utils.findRequiredViewAsType(
                source, R.id.iv_head, "field 'mIvHead'", ImageView.class);

        target.mTvName = Utils.findRequiredViewAsType(
                source, R.id.tv_name, "field 'mTvName'", TextView.class);

        target.mTvNum = Utils.findRequiredViewAsType(
                source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        AdapterGroupInfo.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw rather than repeat.
        this.target = null;

        target.mIvHead = null;
        target.mTvName = null;
        target.mTvNum = null;
    }
}
