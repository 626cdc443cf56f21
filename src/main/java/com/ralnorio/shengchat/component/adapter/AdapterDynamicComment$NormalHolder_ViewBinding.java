/*
 * Wires the post header row's views into the fields of AdapterDynamicComment.NormalHolder and
 * releases them again. The NormalHolder constructor calls ButterKnife.bind, which runs the
 * constructor here. Each view is found by resource id in the inflated item_dynamic_detail_title
 * row and stored straight into the public holder field. Because of this, the holder can use the
 * views as soon as bind returns, as its own constructor does with the video player. unbind nulls
 * target and then every field. Since target is the only record of whether the binding is live,
 * unbind must come after construction and can succeed only once.
 */
package com.ralnorio.shengchat.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.JCVideoPlayerStandardCustom;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv3;

import butterknife.internal.Utils;

public class AdapterDynamicComment$NormalHolder_ViewBinding implements Unbinder {
    public AdapterDynamicComment.NormalHolder target;

    /**
     * Every lookup is required and typed: a missing id, or a view of another class, makes
     * ButterKnife throw during bind with the quoted field description in the message. rlGender,
     * rlVideo, rlOnePic, llPoi and flMedia are fetched as plain View, so any widget is accepted at
     * those ids. The remaining fields demand the exact class or a subclass.
     */
    public AdapterDynamicComment$NormalHolder_ViewBinding(AdapterDynamicComment.NormalHolder target, View source) {
        this.target = target;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'",
                ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
                TextView.class);
        target.rlGender = Utils.findRequiredView(source, R.id.rl_gender, "field 'rlGender'");
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'",
                ImageView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'",
                TextView.class);
        target.rlVideo = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo'");
        // The player must be a JCVideoPlayerStandardCustom or a subclass; NormalHolder reads its
        // layout params right after this constructor returns, so a failure here stops that sizing
        // from ever running.
        target.mStandardGSYVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player,
                "field 'mStandardGSYVideoPlayer'", JCVideoPlayerStandardCustom.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'",
                TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'",
                TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'",
                TextView.class);
        target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'",
                TextView.class);
        target.ivPraiseNum = Utils.findRequiredViewAsType(source, R.id.iv_praise_num, "field 'ivPraiseNum'",
                ImageView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'",
                TextView.class);
        target.ivCommentNum = Utils.findRequiredViewAsType(source, R.id.iv_comment_num, "field 'ivCommentNum'",
                ImageView.class);
        target.rlOnePic = Utils.findRequiredView(source, R.id.rl_one_pic, "field 'rlOnePic'");
        target.ivOnePic = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'ivOnePic'",
                ImageView.class);
        target.tvLongPicHint = Utils.findRequiredViewAsType(source, R.id.tv_long_pic_hint, "field 'tvLongPicHint'",
                TextView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'",
                RecyclerView.class);
        target.llPoi = Utils.findRequiredView(source, R.id.ll_poi, "field 'llPoi'");
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
                TextView.class);
        target.flMedia = Utils.findRequiredView(source, R.id.fl_media, "field 'flMedia'");
        // The description string carries the field name rather than the id name, so a missing
        // tv_follow_status view is reported as field 'tvFollowSatatus'.
        target.tvFollowSatatus = Utils.findRequiredViewAsType(source, R.id.tv_follow_status, "field 'tvFollowSatatus'",
                FollowFansTextView_searchv3.class);
        target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'",
                TextView.class);
        target.tvShareNum = Utils.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'",
                TextView.class);
        target.ivShareNum = Utils.findRequiredViewAsType(source, R.id.iv_share_num, "field 'ivShareNum'",
                ImageView.class);
        target.tvDynamicPermission = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_permission, "field 'tvDynamicPermission'",
                TextView.class);
        target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'",
                ImageView.class);
        // This is the only field typed as RelativeLayout. A layout that puts another container
        // class at rl_praise_num fails here, not later when the click listener is attached.
        target.rl_praise_num = Utils.findRequiredViewAsType(source, R.id.rl_praise_num, "field 'rl_praise_num'",
                RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A repeated call throws IllegalStateException because target was already cleared. Nulling
        // target first marks the binding spent; the fields below are then cleared one by one, so
        // the holder no longer references any of the row's views.
        AdapterDynamicComment.NormalHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.rlGender = null;
        target.ivGender = null;
        target.tvAge = null;
        target.rlVideo = null;
        target.mStandardGSYVideoPlayer = null;
        target.tvContent = null;

        target.tvDistance = null;
        target.tvLocation = null;
        target.tvPraiseNum = null;
        target.ivPraiseNum = null;
        target.tvCommentNum = null;
        target.ivCommentNum = null;

        target.rlOnePic = null;
        target.ivOnePic = null;
        target.tvLongPicHint = null;
        target.rvPic = null;
        target.llPoi = null;
        target.tvTime = null;

        target.flMedia = null;
        target.tvFollowSatatus = null;
        target.tvSeeNum = null;
        target.tvShareNum = null;
        target.ivShareNum = null;
        target.tvDynamicPermission = null;
        target.ivAuth = null;
        target.rl_praise_num = null;
    }
}
