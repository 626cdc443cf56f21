/*
 * Binds the eleven views that ChatFriendProfileActivity declares with @BindView, looking each one
 * up under source and storing it in the matching activity field. No listeners are attached here;
 * the activity sets its click handlers in onCreate. unbind nulls the same eleven fields once and
 * throws IllegalStateException on a repeated call.
 */
package com.ralnorio.shengchat.component.activity.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv2;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;

public class ChatFriendProfileActivity_ViewBinding implements Unbinder {
  public ChatFriendProfileActivity target;

  /**
   * Must run after the content view is set, since each lookup throws IllegalStateException when
   * the id is missing under source or the view has another type.
   */
  public ChatFriendProfileActivity_ViewBinding(ChatFriendProfileActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvLikeInfo = Utils.findRequiredViewAsType(source, R.id.tv_like_info, "field 'mTvLikeInfo'", FollowFansTextView_searchv2.class);
    target.mTvChatHistory = Utils.findRequiredViewAsType(source, R.id.tv_chat_history, "field 'mTvChatHistory'", TextView.class);
    target.mTvClearChatHistory = Utils.findRequiredViewAsType(source, R.id.tv_clear_chat_history, "field 'mTvClearChatHistory'", TextView.class);
    target.mTvChatSettingNickname = Utils.findRequiredViewAsType(source, R.id.tv_chat_setting_nickname, "field 'mTvChatSettingNickname'", TextView.class);
    target.mTvChatBlock = Utils.findRequiredViewAsType(source, R.id.tv_chat_block, "field 'mTvChatBlock'", TextView.class);
    // mIvIcon and mTvLikeInfo are checked against the app's own view classes, so the layout must
    // use those types or their subclasses.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", HeadIconImageView.class);
    // The divider is taken as a plain View, so any view type is accepted.
    target.mViewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'mViewDevider'");
    target.mTvCreateGroup = Utils.findRequiredViewAsType(source, R.id.tv_create_group, "field 'mTvCreateGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatFriendProfileActivity target = this.target;
    // A cleared binding is recognised by its null target, so unbind succeeds only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitleTitle = null;
    target.mTvNickname = null;
    target.mTvLikeInfo = null;
    target.mTvChatHistory = null;
    target.mTvClearChatHistory = null;
    target.mTvChatSettingNickname = null;
    target.mTvChatBlock = null;
    target.mIvIcon = null;
    target.mViewDevider = null;
    target.mTvCreateGroup = null;
  }
}
