/*
 * Connects a user search row's view fields to the views in its inflated layout, and releases them.
 * The constructor looks up four views by id in source, with the follow button typed as
 * FollowFansTextView_searchv2. unbind clears the holder reference and the view fields, and throws
 * IllegalStateException if it is called again.
 */
package com.ralnorio.shengchat.component.adapter.search_v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv2;

import butterknife.internal.Utils;

public class AdapterSearchFindUsers$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a repeat unbind is detected.
   */
  public AdapterSearchFindUsers.ViewHolder target;

  public AdapterSearchFindUsers$ViewHolder_ViewBinding(AdapterSearchFindUsers.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvHeadPhoto = Utils.findRequiredViewAsType(source, R.id.iv_head_photo, "field 'mIvHeadPhoto'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvUserFollowStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_follow_status, "field 'mTvUserFollowStatus'", FollowFansTextView_searchv2.class);
    target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
  }

  @Override
  public void unbind() {
    AdapterSearchFindUsers.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvHeadPhoto = null;
    target.mTvNickName = null;
    target.mTvUserFollowStatus = null;
    target.mViewBottom = null;
  }
}
