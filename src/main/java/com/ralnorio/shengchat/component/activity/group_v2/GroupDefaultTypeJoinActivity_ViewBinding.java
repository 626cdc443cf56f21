/*
 * Binds the five views of the group join screen onto a GroupDefaultTypeJoinActivity and releases
 * them again. The constructor looks up each view in the given root view by id and type. unbind
 * nulls those fields and drops the activity reference, so it may run only once.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;

public class GroupDefaultTypeJoinActivity_ViewBinding implements Unbinder {
  public GroupDefaultTypeJoinActivity target;

  public GroupDefaultTypeJoinActivity_ViewBinding(GroupDefaultTypeJoinActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is not of the
    // stated class, and the quoted field name goes into that error.
    target.mIvFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'mIvFinish'", ImageView.class);
    target.mIvGroupAvatar = Utils.findRequiredViewAsType(source, R.id.iv_group_avatar, "field 'mIvGroupAvatar'", ImageView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
    target.mTvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'mTvJoin'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupDefaultTypeJoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFinish = null;
    target.mIvGroupAvatar = null;
    target.mTvGroupName = null;
    target.mTvInfo = null;
    target.mTvJoin = null;
  }
}
