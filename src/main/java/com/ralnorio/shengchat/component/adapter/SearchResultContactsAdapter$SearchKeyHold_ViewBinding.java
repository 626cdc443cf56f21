/*
 * Fills and later clears the five view fields of SearchResultContactsAdapter.SearchKeyHold per the
 * ButterKnife Unbinder contract. The constructor looks up each view in the row by id and type,
 * throwing IllegalStateException naming the field if one is missing or of another class. unbind
 * works only once: it nulls target before clearing the fields, so a second call throws.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.chat.ChatTopInfoView;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;

public class SearchResultContactsAdapter$SearchKeyHold_ViewBinding implements Unbinder {

	public SearchResultContactsAdapter.SearchKeyHold target;

	public SearchResultContactsAdapter$SearchKeyHold_ViewBinding(SearchResultContactsAdapter.SearchKeyHold target, View source) {
		this.target = target;

		target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", HeadIconImageView.class);
		target.mChatTopInfo = Utils.findRequiredViewAsType(source, R.id.chat_top_info, "field 'mChatTopInfo'", ChatTopInfoView.class);
		target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
		target.mTvChatName = Utils.findRequiredViewAsType(source, R.id.tv_chat_name, "field 'mTvChatName'", TextView.class);
		target.mTvLikeInfo = Utils.findRequiredViewAsType(source, R.id.tv_like_info, "field 'mTvLikeInfo'", FollowFansTextView.class);
	}

	@Override
	public void unbind() {
		SearchResultContactsAdapter.SearchKeyHold target = this.target;
		// A null target means unbind already ran; the exception stops a second release of the same
		// holder.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mIvIcon = null;
		target.mChatTopInfo = null;
		target.mTvNickName = null;
		target.mTvChatName = null;
		target.mTvLikeInfo = null;
	}
}
