/*
 * Implements the ButterKnife Unbinder for SearResultChatAdapter$SearResultChatHold; the
 * constructor takes the holder and its row view and looks up the required title view.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class SearResultChatAdapter$SearResultChatHold_ViewBinding implements Unbinder {

	public SearResultChatAdapter$SearResultChatHold target;

	public SearResultChatAdapter$SearResultChatHold_ViewBinding(SearResultChatAdapter$SearResultChatHold target, View source) {
		this.target = target;

		// Throws IllegalStateException naming field 'mTvTitle' if tv_title is absent or is not a
		// TextView.
		TextView titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		throw null;
	}

	@Override
	public void unbind() {
		throw new IllegalStateException("Bindings already cleared.");
	}
}
