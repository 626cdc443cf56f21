/*
 * Butter Knife view binding for GroupAllMemberActivity. The constructor looks up four required
 * views in source by id and stores them in the activity's fields. unbind nulls the same fields and
 * the link to the activity.
 */
package com.ralnorio.shengchat.component.activity.group_v2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;

import butterknife.internal.Utils;

public class GroupAllMemberActivity_ViewBinding implements Unbinder {
  public GroupAllMemberActivity target;

  /**
   * findRequiredViewAsType throws if a view with that id is missing or has a different type, so
   * the layout must contain all four.
   */
  public GroupAllMemberActivity_ViewBinding(GroupAllMemberActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'mTvTitleTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRlvGroupMember = Utils.findRequiredViewAsType(source, R.id.rlv_group_member, "field 'mRlvGroupMember'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupAllMemberActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitleTitle = null;
    target.mEtSearch = null;
    target.mRlvGroupMember = null;
  }
}
