/*
 * A ButterKnife-style binder for GroupInfoSettingAdminActivity. The constructor looks up eight
 * required views by id in the source view and assigns them to the activity's public fields. It
 * also loads the admin label string array from the source view's resources. unbind clears the
 * activity reference and the view fields; the string array field is left as it is. A second unbind
 * throws.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class GroupInfoSettingAdminActivity_ViewBinding implements Unbinder {

	public GroupInfoSettingAdminActivity target;

	public GroupInfoSettingAdminActivity_ViewBinding(GroupInfoSettingAdminActivity target, View source) {
		this.target = target;

		// The context of the inflated view supplies the resources for the string array below.
		Context context = source.getContext();

		target.mIvBack  = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitle'", TextView.class);
		target.mIvGroupFaceUrl = Utils.findRequiredViewAsType(source, R.id.iv_group_face_url, "field 'mIvGroupFaceUrl'", ImageView.class);
		target.mRlvAdmin = Utils.findRequiredViewAsType(source, R.id.rlv_admin, "field 'mRlvAdmin'", RecyclerView.class);
		target.mTvAdminContent1 = Utils.findRequiredViewAsType(source, R.id.tv_admin_content1, "field 'mTvAdminContent1'", TextView.class);
		target.mTvAdminContent2 = Utils.findRequiredViewAsType(source, R.id.tv_admin_content2, "field 'mTvAdminContent2'", TextView.class);
		target.mTvAdminContent3 = Utils.findRequiredViewAsType(source, R.id.tv_admin_content3, "field 'mTvAdminContent3'", TextView.class);
		target.mTvAdminContent4 = Utils.findRequiredViewAsType(source, R.id.tv_admin_content4, "field 'mTvAdminContent4'", TextView.class);

		Resources res = context.getResources();
		// Fills mAdminsContent, which onCreate indexes 0 to 3 right after setContentView, so the
		// array must be loaded here during binding.
		target.mAdminsContent = res.getStringArray(R.array.arr_admin_content);
	}

	@Override
	public void unbind() {
		// Clearing this.target before the fields makes a repeated unbind fail the null check
		// above.
		GroupInfoSettingAdminActivity target   = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		this.target = null;

		target.mIvBack = null;
		target.mTvTitle = null;
		target.mIvGroupFaceUrl = null;
		target.mRlvAdmin  = null;
		target.mTvAdminContent1  = null;
		target.mTvAdminContent2  = null;
		target.mTvAdminContent3 = null;
		target.mTvAdminContent4 = null;
	}
}
