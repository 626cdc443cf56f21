/*
 * Binds GroupSettingTypeActivity's four views and its group type array, and releases the views on
 * unbind.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class GroupSettingTypeActivity_ViewBinding implements Unbinder {
    public GroupSettingTypeActivity target;

    public GroupSettingTypeActivity_ViewBinding(GroupSettingTypeActivity target, View source) {
        this.target = target;

        // Required lookups: a missing id or a view of the wrong type throws during construction.
        target.mIvBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'mIvBackLeft'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
        target.mRlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'mRlv'", RecyclerView.class);

        Context context = source.getContext();
        // The int array comes from the resources of the source view's context, not from the
        // layout, so it is filled here once and unbind leaves it as read.
        target.mGroupTypes = context.getResources().getIntArray(R.array.arr_group_type);
    }

    @Override
    public void unbind() {
        GroupSettingTypeActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBackLeft = null;
        target.mTvTitle = null;
        target.mTvCreate = null;
        target.mRlv = null;
    }
}
