/*
 * Fills ChatTencentActivity's six view fields from a source view by resource id, and unbind sets
 * them back to null. The constructor and unbind act on the same stored target, and unbind works
 * only once.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.im.ChatLayoutIm;

import butterknife.internal.Utils;

public class ChatTencentActivity_ViewBinding implements Unbinder {
	public ChatTencentActivity target;

	public ChatTencentActivity_ViewBinding(ChatTencentActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws when the id is missing or the view has another type; the
		// quoted field name appears in that error.
		target.mChatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'mChatLayout'", ChatLayoutIm.class);
		target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
		target.mIvBackNomal = Utils.findRequiredViewAsType(source, R.id.iv_back_nomal, "field 'mIvBackNomal'", ImageView.class);
		target.mTvTitleNomal = Utils.findRequiredViewAsType(source, R.id.tv_title_nomal, "field 'mTvTitleNomal'", TextView.class);
		target.mIvTitleRightNomal = Utils.findRequiredViewAsType(source, R.id.iv_title_right_nomal, "field 'mIvTitleRightNomal'", ImageView.class);
		target.mLlTitleNomal = Utils.findRequiredViewAsType(source, R.id.ll_title_nomal, "field 'mLlTitleNomal'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		ChatTencentActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields, so even a repeated call fails fast instead of
		// touching the activity.
		this.target = null;

		target.mChatLayout = null;
		target.mLlRoot = null;
		target.mIvBackNomal = null;
		target.mTvTitleNomal = null;
		target.mIvTitleRightNomal = null;
		target.mLlTitleNomal = null;
	}
}
