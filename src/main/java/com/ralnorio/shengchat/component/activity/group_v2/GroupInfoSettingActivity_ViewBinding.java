/*
 * A ButterKnife-style binder for GroupInfoSettingActivity. The constructor finds each required
 * view by id in the source view and assigns it to the matching public field of the activity. Each
 * description string names the field in the error raised when a view is missing or has the wrong
 * type. unbind nulls every bound field and clears its reference to the activity, so it can run
 * only once.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class GroupInfoSettingActivity_ViewBinding implements Unbinder {

	public GroupInfoSettingActivity target;

	/**
	 * Every lookup is required, so a layout without one of these ids fails at binding time, not
	 * later as a null field.
	 */
	public GroupInfoSettingActivity_ViewBinding(GroupInfoSettingActivity target, View source) {
		this.target = target;

		target.mIvBack  = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
		target.mIvGroupPortrait = Utils.findRequiredViewAsType(source, R.id.iv_group_portrait, "field 'mIvGroupPortrait'", ImageView.class);
		target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
		target.mEtGroupName = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'mEtGroupName'", EditText.class);
		target.mTvGroupProfiles = Utils.findRequiredViewAsType(source, R.id.tv_group_profiles, "field 'mTvGroupProfiles'", TextView.class);
		target.mEtGroupProfiles = Utils.findRequiredViewAsType(source, R.id.et_group_profiles, "field 'mEtGroupProfiles'", EditText.class);
		target.mTvProfilesSize = Utils.findRequiredViewAsType(source, R.id.tv_profiles_size, "field 'mTvProfilesSize'", TextView.class);
		target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'mTvFinish'", TextView.class);
		target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
		target.mRlGroupPortrait = Utils.findRequiredViewAsType(source, R.id.rl_group_portrait, "field 'mRlGroupPortrait'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		// The activity is copied to a local and the field cleared first, so a second call hits the
		// null check and throws instead of clearing again.
		GroupInfoSettingActivity target   = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		target.mIvBack = null;
		target.mTvTitle = null;
		target.mIvMore = null;
		target.mIvGroupPortrait = null;
		target.mTvGroupName = null;
		target.mEtGroupName = null;
		target.mTvGroupProfiles = null;
		target.mEtGroupProfiles = null;
		target.mTvProfilesSize = null;
		target.mTvFinish = null;
		target.mLlContainer = null;
		target.mRlGroupPortrait = null;
	}
}
