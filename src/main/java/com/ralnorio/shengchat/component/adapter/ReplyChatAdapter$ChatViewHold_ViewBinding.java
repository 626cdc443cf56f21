/*
 * Implements the ButterKnife Unbinder for ReplyChatAdapter$ChatViewHold; the constructor takes the
 * holder and its row view and looks up the required avatar view.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;

public class ReplyChatAdapter$ChatViewHold_ViewBinding implements Unbinder {

	public ReplyChatAdapter$ChatViewHold target;

	public ReplyChatAdapter$ChatViewHold_ViewBinding(ReplyChatAdapter$ChatViewHold target, View source) {
		this.target = target;

		// Throws IllegalStateException naming field 'mIvAvatar' if iv_avatar is absent or is not a
		// HeadIconImageView.
		HeadIconImageView avatarView = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", HeadIconImageView.class);
		throw null;
	}

	@Override
	public void unbind() {
		throw new IllegalStateException("Bindings already cleared.");
	}
}
