/*
 * Ties each view field of MsgCommentAdapter.CommentHold to its view in an inflated comment row and
 * later lets them go, per the ButterKnife Unbinder contract. The constructor fills all twelve
 * fields from the source view, and unbind sets them back to null. Call unbind at most once: the
 * first call nulls target, so any later call finds null and throws.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;

public class MsgCommentAdapter$CommentHold_ViewBinding implements Unbinder {

	/**
	 * Null once unbind has run, which is how a repeated unbind is detected.
	 */
	public MsgCommentAdapter.CommentHold target;

	public MsgCommentAdapter$CommentHold_ViewBinding(MsgCommentAdapter.CommentHold target, View source) {
		this.target = target;

		// Each typed lookup throws IllegalStateException naming the field if the id is missing
		// from source or the view is not of the given class, so a layout change fails at bind time
		// rather than at first use.
		target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", HeadIconImageView.class);
		target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
		target.mTvCommemtContent = Utils.findRequiredViewAsType(source, R.id.tv_commemt_content, "field 'mTvCommemtContent'", TextView.class);
		target.mTvComemntDateText = Utils.findRequiredViewAsType(source, R.id.tv_comemnt_date_text, "field 'mTvComemntDateText'", TextView.class);
		target.mLlLikeInfo = Utils.findRequiredViewAsType(source, R.id.ll_like_info, "field 'mLlLikeInfo'", LinearLayout.class);
		target.mLlMsgText = Utils.findRequiredViewAsType(source, R.id.ll_msg_text, "field 'mLlMsgText'", LinearLayout.class);
		target.mRlMsgContent = Utils.findRequiredViewAsType(source, R.id.rl_msg_content, "field 'mRlMsgContent'", RelativeLayout.class);
		target.mTvMsgText = Utils.findRequiredViewAsType(source, R.id.tv_msg_text, "field 'mTvMsgText'", TextView.class);
		target.mIvDynamic = Utils.findRequiredViewAsType(source, R.id.iv_dynamic, "field 'mIvDynamic'", ImageView.class);
		target.mIvVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'mIvVideoPlay'", ImageView.class);
		// These two fields are declared as plain View, so only the view's presence is checked, not
		// its type.
		target.mViewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'mViewDevider'");
		target.mNoMoreTextView = Utils.findRequiredView(source, R.id.tv_no_more_text, "field 'mNoMoreTextView'");
	}

	@Override
	public void unbind() {
		MsgCommentAdapter.CommentHold target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvIcon = null;
		target.mTvUserName = null;
		target.mTvCommemtContent = null;
		target.mTvComemntDateText = null;
		target.mLlLikeInfo = null;
		target.mLlMsgText = null;
		target.mRlMsgContent = null;
		target.mTvMsgText = null;
		target.mIvDynamic = null;
		target.mIvVideoPlay = null;
		target.mViewDevider = null;
		target.mNoMoreTextView = null;
	}
}
