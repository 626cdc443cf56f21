/*
 * Implements the ButterKnife Unbinder for SearResultChatDetailsAdapter$SearResultChatDetailsHold;
 * the constructor takes the holder and its row view and looks up the required icon view by id.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;

public class SearResultChatDetailsAdapter$SearResultChatDetailsHold_ViewBinding implements Unbinder {

	public SearResultChatDetailsAdapter$SearResultChatDetailsHold target;

	public SearResultChatDetailsAdapter$SearResultChatDetailsHold_ViewBinding(SearResultChatDetailsAdapter$SearResultChatDetailsHold target, View source) {
		this.target = target;

		// Throws IllegalStateException naming field 'mIvIcon' if iv_icon is absent from the source
		// view or is not a HeadIconImageView.
		HeadIconImageView iconView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", HeadIconImageView.class);
		throw null;
	}

	@Override
	public void unbind() {
		throw new IllegalStateException("Bindings already cleared.");
	}
}
