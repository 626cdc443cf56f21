/*
 * Connects a LikeAdapter.CardHold to the views of its row: the constructor resolves each id in the
 * source view and stores it in the matching holder field, and unbind clears view fields on the
 * holder once. The holder then reads these fields in bindData to show the avatar, name,
 * description, extra-likes link, preview image or text, play badge, comment, date and footer.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.image.HeadIconImageView;

public class LikeAdapter$CardHold_ViewBinding implements Unbinder {
  public LikeAdapter.CardHold target;

  public LikeAdapter$CardHold_ViewBinding(LikeAdapter.CardHold target, View source) {
    this.target = target;

    // A missing id or a view of an incompatible class makes the required lookup throw, so the row
    // layout must contain each of these ids with a compatible view type.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", HeadIconImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvLikeDes = Utils.findRequiredViewAsType(source, R.id.tv_like_des, "field 'mTvLikeDes'", TextView.class);
    target.mTvLikeOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_like_other_info, "field 'mTvLikeOtherInfo'", TextView.class);
    target.mLlLikeInfo = Utils.findRequiredViewAsType(source, R.id.ll_like_info, "field 'mLlLikeInfo'", LinearLayout.class);
    target.mIvDynamic = Utils.findRequiredViewAsType(source, R.id.iv_dynamic, "field 'mIvDynamic'", ImageView.class);
    target.mIvVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'mIvVideoPlay'", ImageView.class);
    target.mTvMsgText = Utils.findRequiredViewAsType(source, R.id.tv_msg_text, "field 'mTvMsgText'", TextView.class);
    target.mTvDateText = Utils.findRequiredViewAsType(source, R.id.tv_like_date, "field 'mTvDateText'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    // The divider and footer are fetched as plain View because the holder only toggles their
    // visibility.
    target.mViewDevider = Utils.findRequiredView(source, R.id.view_devider, "field 'mViewDevider'");
    target.mNoMoreTextView = Utils.findRequiredView(source, R.id.tv_no_more_text, "field 'mNoMoreTextView'");
  }

  @Override
  public void unbind() {
    LikeAdapter.CardHold target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvUserName = null;
    target.mTvLikeDes = null;
    target.mTvLikeOtherInfo = null;
    target.mIvDynamic = null;
    target.mIvVideoPlay = null;
    target.mTvMsgText = null;
    target.mTvDateText = null;
    target.mTvComment = null;
    target.mViewDevider = null;
    target.mNoMoreTextView = null;
  }
}
