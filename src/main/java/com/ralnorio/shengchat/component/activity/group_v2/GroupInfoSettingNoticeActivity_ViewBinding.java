/*
 * Connects GroupInfoSettingNoticeActivity's five view fields to their layout views by id when
 * constructed, and sets them back to null in unbind.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class GroupInfoSettingNoticeActivity_ViewBinding implements Unbinder {
    public GroupInfoSettingNoticeActivity target;

    public GroupInfoSettingNoticeActivity_ViewBinding(GroupInfoSettingNoticeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, and the quoted
        // name appears in that error.
        target.mIvBackLeft = Utils.findRequiredViewAsType(source, R.id.iv_back_left, "field 'mIvBackLeft'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
        target.mEtNotice = Utils.findRequiredViewAsType(source, R.id.et_notice, "field 'mEtNotice'", EditText.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    }

    @Override
    public void unbind() {
        GroupInfoSettingNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null, a repeated unbind throws rather than touching the activity.
        this.target = null;

        target.mIvBackLeft = null;
        target.mTvTitle = null;
        target.mTvCreate = null;
        target.mEtNotice = null;
        target.mIvRight = null;
    }
}
