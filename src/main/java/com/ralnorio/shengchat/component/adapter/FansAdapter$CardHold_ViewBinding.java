/*
 * Connects a FansAdapter.CardHold to the views of its inflated row and later detaches them. The
 * constructor looks up each id in the source view and stores the result in the matching holder
 * field, and unbind clears view fields on the holder so the row views can be released; unbind may
 * succeed only once per binding.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;

public class FansAdapter$CardHold_ViewBinding implements Unbinder {
  public FansAdapter.CardHold target;

  public FansAdapter$CardHold_ViewBinding(FansAdapter.CardHold target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source layout or the view has
    // an incompatible class, so dropping or retyping one of these ids in the row layout breaks
    // holder construction.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", HeadIconImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
    target.mLlInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mLlInfo'", LinearLayout.class);
    target.mTvLikeInfo = Utils.findRequiredViewAsType(source, R.id.tv_like_info, "field 'mTvLikeInfo'", FollowFansTextView.class);
    target.mViewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'mViewDevider'");
    target.mNoMoreTextView = Utils.findRequiredView(source, R.id.tv_no_more_text, "field 'mNoMoreTextView'");
  }

  @Override
  public void unbind() {
    FansAdapter.CardHold target = this.target;
    // A second unbind call throws here instead of doing nothing, because the first call already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvUserName = null;
    target.mTvMsg = null;
    target.mTvLikeInfo = null;
    target.mViewDevider = null;
    target.mNoMoreTextView = null;
  }
}
