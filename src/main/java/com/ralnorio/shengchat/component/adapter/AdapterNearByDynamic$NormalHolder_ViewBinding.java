/*
 * Wires every @BindView field of AdapterNearByDynamic.NormalHolder to its view in an inflated
 * item_dynamic_list row, and releases those views again. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus the _ViewBinding suffix, then runs
 * its constructor. That fills all fields before the rest of the holder's constructor resizes the
 * player and the picture row. unbind is the reverse step: it may run once per binding and leaves
 * every field null.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.DynamicContentTextVieew;
import com.ralnorio.shengchat.component.widget.JCVideoPlayerStandardCustom;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv3;

public class AdapterNearByDynamic$NormalHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets this to null, which is how a second unbind is detected.
     */
    public AdapterNearByDynamic.NormalHolder target;

    /**
     * source is the row's root view, and each lookup searches under it. A missing id or a view of
     * the wrong class fails with an exception that includes the quoted field description, so the
     * layout must contain all 40 ids below.
     */
    public AdapterNearByDynamic$NormalHolder_ViewBinding(AdapterNearByDynamic.NormalHolder target, View source) {
        this.target = target;

        // Each lookup is independent, so their order does not matter. The first failure throws and
        // stops the rest, so only that field is reported.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Fields declared as plain View use findRequiredView, which checks only that the view
        // exists, not its class.
        target.rlGender = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender'");
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.ivOnePic = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'ivOnePic'", ImageView.class);
        target.rlVideo = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo'");
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        // tvContent, and further down tvFollowStatus and mStandardGSYVideoPlayer, use the app's
        // own widget classes. The view in the layout must be that type or a subclass of it.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", DynamicContentTextVieew.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
        target.ivPraiseNum = Utils.findRequiredViewAsType(source, R.id.iv_praise_num, "field 'ivPraiseNum'", ImageView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
        target.ivCommentNum = Utils.findRequiredViewAsType(source, R.id.iv_comment_num, "field 'ivCommentNum'", ImageView.class);
        target.rlRoot = Utils.findRequiredView(source, R.id.rl_root, "field 'rlRoot'");
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.flMedia = Utils.findRequiredView(source, R.id.fl_media, "field 'flMedia'");
        target.rlOnePic = Utils.findRequiredView(source, R.id.rl_one_pic, "field 'rlOnePic'");
        target.tvLongPicHint = Utils.findRequiredViewAsType(source, R.id.tv_long_pic_hint, "field 'tvLongPicHint'", TextView.class);
        target.llMorePic = Utils.findRequiredView(source, R.id.ll_more_pic, "field 'llMorePic'");
        target.rlMoreThree = Utils.findRequiredView(source, R.id.rl_more_three, "field 'rlMoreThree'");
        target.ivMoreOne = Utils.findRequiredViewAsType(source, R.id.iv_more_one, "field 'ivMoreOne'", ImageView.class);
        target.ivMoreTwo = Utils.findRequiredViewAsType(source, R.id.iv_more_two, "field 'ivMoreTwo'", ImageView.class);
        target.ivMoreThree = Utils.findRequiredViewAsType(source, R.id.iv_more_three, "field 'ivMoreThree'", ImageView.class);
        target.tvMoreHint = Utils.findRequiredViewAsType(source, R.id.tv_more_hint, "field 'tvMoreHint'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.llPoi = Utils.findRequiredView(source, R.id.ll_poi, "field 'llPoi'");
        target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
        target.tvFollowStatus = Utils.findRequiredViewAsType(source, R.id.tv_follow_status, "field 'tvFollowStatus'", FollowFansTextView_searchv3.class);
        target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
        target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
        target.ivShareNum = Utils.findRequiredViewAsType(source, R.id.iv_share_num, "field 'ivShareNum'", ImageView.class);
        // The id here is tv_dynamic_permission, not tv_permission. Renaming either side must keep
        // it in step with the @BindView on tvPermission.
        target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_permission, "field 'tvPermission'", TextView.class);
        target.lineDistance = Utils.findRequiredView(source, R.id.line_distance, "field 'lineDistance'");
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        // Bound with the concrete RelativeLayout type, matching the field's declaration in the
        // holder.
        target.rl_praise_num = Utils.findRequiredViewAsType(source, R.id.rl_praise_num, "field 'rl_praise_num'", RelativeLayout.class);
        // The player's id is video_item_player. NormalHolder's constructor reads this field right
        // after binding to size the player to 16:9.
        target.mStandardGSYVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'mStandardGSYVideoPlayer'", JCVideoPlayerStandardCustom.class);
        target.ivVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
        target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
        target.mLlDisDes = Utils.findRequiredView(source, R.id.ll_dis_des, "field 'mLlDisDes'");
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the nulling below still
        // reaches the holder after this binding has dropped it.
        AdapterNearByDynamic.NormalHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the holder's references to the row's views. Holder code
        // that touches one of these fields after unbind will see null.
        target.ivAvatar = null;
        target.tvName = null;
        target.rlGender = null;
        target.ivGender = null;
        target.tvAge = null;
        target.ivOnePic = null;
        target.rlVideo = null;
        target.ivVideo = null;
        target.tvContent = null;
        target.tvPraiseNum = null;
        target.ivPraiseNum = null;
        target.tvCommentNum = null;
        target.ivCommentNum = null;
        target.rlRoot = null;
        target.tvTime = null;
        target.flMedia = null;
        target.rlOnePic = null;
        target.tvLongPicHint = null;
        target.llMorePic = null;
        target.rlMoreThree = null;
        target.ivMoreOne = null;
        target.ivMoreTwo = null;
        target.ivMoreThree = null;
        target.tvMoreHint = null;
        target.tvLocation = null;
        target.llPoi = null;
        target.tvTopic = null;
        target.tvFollowStatus = null;
        target.tvSeeNum = null;
        target.tvShareNum = null;
        target.ivShareNum = null;
        target.tvPermission = null;
        target.lineDistance = null;
        target.tvDistance = null;
        target.rl_praise_num = null;
        target.mStandardGSYVideoPlayer = null;
        target.ivVideoPlay = null;
        target.ivAuth = null;
        target.mLlDisDes = null;
        target.frameLayout = null;
    }
}
