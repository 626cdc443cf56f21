/*
 * Connects each view field of the transfer-station row holder to its view in the row layout, and
 * later clears those fields again. The constructor looks up every ID under the given source view.
 * These lookups are required, so a layout that drops one of these IDs, or gives one of them a
 * different view class, fails as soon as a holder is created instead of failing later on a null
 * field. unbind reverses the constructor field by field and works only once per binding.
 */
package com.ralnorio.shengchat.component.adapter.transfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.Banner;
import com.ralnorio.shengchat.component.widget.JCVideoPlayerStandardCustom;

public class AdapterTransferStation$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. unbind sets this to null, which marks the binding as
   * cleared.
   */
  public com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation.ViewHolder target;

  /**
   * source must be the inflated row view. The quoted field names are used only to describe which
   * field failed when a lookup does not find a matching view.
   */
  @UiThread
  public AdapterTransferStation$ViewHolder_ViewBinding(com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation.ViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup checks the found view against the given class. ivAvatar must therefore be
    // an ImageView in the layout, and tvName must be a TextView.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvGoHere = Utils.findRequiredViewAsType(source, R.id.tv_go_here, "field 'tvGoHere'", TextView.class);
    target.tvSendPrivateLetter = Utils.findRequiredViewAsType(source, R.id.tv_send_private_letter, "field 'tvSendPrivateLetter'", TextView.class);
    // Containers such as llLetterAndGroup are looked up without a class and kept as plain View.
    // Any view type with this ID is accepted, and the holder can only toggle visibility and clicks
    // on it.
    target.llLetterAndGroup = Utils.findRequiredView(source, R.id.ll_letter_and_group, "field 'llLetterAndGroup'");
    target.tvSendPrivateLetterWithGroup = Utils.findRequiredViewAsType(source, R.id.tv_send_private_letter_2, "field 'tvSendPrivateLetterWithGroup'", TextView.class);
    target.tvGoGroupChat = Utils.findRequiredViewAsType(source, R.id.tv_go_group_chat, "field 'tvGoGroupChat'", TextView.class);
    target.llExternalLink = Utils.findRequiredView(source, R.id.ll_external_link, "field 'llExternalLink'");
    target.ivLink = Utils.findRequiredViewAsType(source, R.id.iv_external_link, "field 'ivLink'", ImageView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_external_link, "field 'tvLink'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.llDynamic = Utils.findRequiredView(source, R.id.ll_dynamic, "field 'llDynamic'");
    target.ivCantSee = Utils.findRequiredViewAsType(source, R.id.iv_cant_see, "field 'ivCantSee'", ImageView.class);
    target.rlDynamicDel = Utils.findRequiredView(source, R.id.rl_dynamic_del, "field 'rlDynamicDel'");
    target.rlVideo = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo'");
    // The player must be the custom player class. The holder's constructor reads this field right
    // after binding to resize it, so this lookup must succeed before that code runs.
    target.mStandardGSYVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'mStandardGSYVideoPlayer'", JCVideoPlayerStandardCustom.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mLlContent = Utils.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.rlOnePic = Utils.findRequiredView(source, R.id.rl_one_pic, "field 'rlOnePic'");
    target.ivOnePic = Utils.findRequiredViewAsType(source, R.id.iv_one_pic, "field 'ivOnePic'", ImageView.class);
    target.tvLongPicHint = Utils.findRequiredViewAsType(source, R.id.tv_long_pic_hint, "field 'tvLongPicHint'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.llPoi = Utils.findRequiredView(source, R.id.ll_poi, "field 'llPoi'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.flMedia = Utils.findRequiredView(source, R.id.fl_media, "field 'flMedia'");
    target.llPraiseView = Utils.findRequiredView(source, R.id.ll_distance_praise_comment, "field 'llPraiseView'");
    target.rlPoiTime = Utils.findRequiredView(source, R.id.rl_poi_time, "field 'rlPoiTime'");
    target.flSendLetterAndGroup = Utils.findRequiredView(source, R.id.fl_send_letter_and_group, "field 'flSendLetterAndGroup'");
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    // The banner is bound as the app's own Banner widget. The holder later gives it an adapter and
    // an indicator for rows with several images.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mlineDistance = Utils.findRequiredView(source, R.id.line_distance, "field 'mlineDistance'");
  }

  @Override
  @CallSuper
  public void unbind() {
    com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set, so the holder stops holding references to the
    // row's views. Any use of these fields after unbind sees null.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvFollow = null;
    target.tvDistance = null;
    target.tvGoHere = null;
    target.tvSendPrivateLetter = null;
    target.llLetterAndGroup = null;
    target.tvSendPrivateLetterWithGroup = null;
    target.tvGoGroupChat = null;
    target.llExternalLink = null;
    target.ivLink = null;
    target.tvLink = null;
    target.tvDel = null;
    target.llDynamic = null;
    target.ivCantSee = null;
    target.rlDynamicDel = null;
    target.rlVideo = null;
    target.mStandardGSYVideoPlayer = null;
    target.tvContent = null;
    target.mLlContent = null;
    target.tvLocation = null;
    target.rlOnePic = null;
    target.ivOnePic = null;
    target.tvLongPicHint = null;
    target.rvPic = null;
    target.llPoi = null;
    target.tvTime = null;
    target.flMedia = null;
    target.llPraiseView = null;
    target.rlPoiTime = null;
    target.flSendLetterAndGroup = null;
    target.ivAuth = null;
    target.mBanner = null;
    target.mlineDistance = null;
  }
}
