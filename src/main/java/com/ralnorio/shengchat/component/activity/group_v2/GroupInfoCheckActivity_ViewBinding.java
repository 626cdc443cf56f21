/*
 * Binds the join-by-code screen's views from its layout into the activity's fields and clears them
 * again. The constructor looks up each view by id and type, failing if one is absent or of the
 * wrong class; unbind nulls every bound field and may be called only once, since the activity
 * reference doubles as the bound flag. No listeners are attached here.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.chat.InputCodeEditText;

import butterknife.internal.Utils;

public class GroupInfoCheckActivity_ViewBinding implements Unbinder {


    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    public GroupInfoCheckActivity activity;

    /**
     * Assignments go straight into the activity's public fields, and a missing or mistyped view
     * stops construction.
     */
    public GroupInfoCheckActivity_ViewBinding(GroupInfoCheckActivity target, View source) {
        this.activity = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvGroupPortrait = Utils.findRequiredViewAsType(source, R.id.iv_group_portrait, "field 'mIvGroupPortrait'", ImageView.class);
        target.mTvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_group_desc, "field 'mTvGroupDesc'", TextView.class);
        target.mIvAdmin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'mIvAdmin'", ImageView.class);
        target.mTvAdminNickName = Utils.findRequiredViewAsType(source, R.id.tv_admin_nick_name, "field 'mTvAdminNickName'", TextView.class);
        target.mInputCodeEt = Utils.findRequiredViewAsType(source, R.id.input_code_et, "field 'mInputCodeEt'", InputCodeEditText.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
        target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clearing the reference before nulling the fields makes a second call fail at this check.
        GroupInfoCheckActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.mIvBack = null;
        target.mTvTitle = null;
        target.mIvGroupPortrait = null;
        target.mTvGroupDesc = null;
        target.mIvAdmin = null;
        target.mTvAdminNickName = null;
        target.mInputCodeEt = null;
        target.mLlContainer = null;
        target.mTvGroupName = null;
    }
}
