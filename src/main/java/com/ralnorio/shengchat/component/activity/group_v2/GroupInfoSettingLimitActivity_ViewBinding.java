/*
 * Connects GroupInfoSettingLimitActivity's view fields to the views of its layout. The constructor
 * looks up each id in the source view and stores the result on the target, and unbind clears the
 * same fields. The activity's onCreate uses these fields right after setting its layout, so this
 * lookup must have run by then.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class GroupInfoSettingLimitActivity_ViewBinding implements Unbinder {
    public GroupInfoSettingLimitActivity target;

    public GroupInfoSettingLimitActivity_ViewBinding(GroupInfoSettingLimitActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws when the id is absent or the view has another type,
        // and it puts the quoted field name into that error.
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
        target.mRlBaseTittle = Utils.findRequiredViewAsType(source, R.id.rl_base_tittle, "field 'mRlBaseTittle'", RelativeLayout.class);
        target.mSwichJoinCheck = Utils.findRequiredViewAsType(source, R.id.swich_join_check, "field 'mSwichJoinCheck'", Switch.class);
        target.mLlGroupJoinCheck = Utils.findRequiredViewAsType(source, R.id.ll_group_join_check, "field 'mLlGroupJoinCheck'", LinearLayout.class);
        target.mTvGroupType = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'mTvGroupType'", TextView.class);
        target.mLlGroupType = Utils.findRequiredViewAsType(source, R.id.ll_group_type, "field 'mLlGroupType'", LinearLayout.class);
        target.mLlGroupAdmin = Utils.findRequiredViewAsType(source, R.id.ll_group_admin, "field 'mLlGroupAdmin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GroupInfoSettingLimitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind call throw instead of clearing
        // the fields again.
        this.target = null;

        target.mIvBack = null;
        target.mTvTitleTitle = null;
        target.mRlBaseTittle = null;
        target.mSwichJoinCheck = null;
        target.mLlGroupJoinCheck = null;
        target.mTvGroupType = null;
        target.mLlGroupType = null;
        target.mLlGroupAdmin = null;
    }
}
