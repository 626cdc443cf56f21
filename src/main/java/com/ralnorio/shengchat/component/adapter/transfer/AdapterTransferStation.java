/*
 * Shows a RecyclerView list of transfer-station entries. Each row is a user card and may also
 * include an external link and one posted dynamic made of text, a video or images. The adapter
 * inflates the same row layout for every holder and passes the item at each position to
 * ViewHolder.bind, which sets the visibility, text, images and click handlers of the row. Holders
 * are recycled, so bind first resets the video player, its queued tasks and the avatar click, and
 * then applies the state for the new item. The item's permission code and the dynamic's forms code
 * decide which media views appear.
 */
package com.ralnorio.shengchat.component.adapter.transfer;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicDetailActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicPictureActivity;
import com.ralnorio.shengchat.component.activity.dynamic.SimplePlayerActivity;
import com.ralnorio.shengchat.component.activity.mine.PersonalPageActivity;
import com.ralnorio.shengchat.component.adapter.AdapterTransferStationPic;
import com.ralnorio.shengchat.component.widget.Banner;
import com.ralnorio.shengchat.component.widget.JCVideoPlayerStandardCustom;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListImage;
import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import app.common.util.CommonUtils;
import app.listener.transfer.StationBannerPreviewListener;
import app.listener.transfer.StationDynamicBannerListener;
import app.listener.transfer.StationJoinGroupListener;
import app.listener.transfer.StationLinkClickListener;
import app.listener.transfer.StationNavigateListener;
import app.listener.transfer.StationPrivateChatListener;
import app.listener.transfer.StationRouteListener;
import app.listener.transfer.StationUserChatListener;
import app.listener.transfer.StationUserFollowListener;

import java.util.ArrayList;

/**
 * Stores BeanTransferStation items. mContext and mItems, used throughout, are not declared here
 * and come from the base adapter.
 */
public class AdapterTransferStation extends BaseRvAdapter<BeanTransferStation> {

    public OnStringListener itemListener;

    /**
     * Hands the context to the base adapter, which exposes it as mContext for inflating rows,
     * loading images and starting activities.
     */
    public AdapterTransferStation(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses item_transfer_station. The parent is passed only
        // for layout params, with attachToRoot false, because RecyclerView attaches the row
        // itself.
        return new AdapterTransferStation.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_transfer_station, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are skipped without binding.
        if (holder instanceof AdapterTransferStation.ViewHolder) {
            AdapterTransferStation.ViewHolder vh = (AdapterTransferStation.ViewHolder) holder;
            // The position goes straight into mItems, so the item count reported to RecyclerView
            // must match the size of this list.
            BeanTransferStation item = mItems.get(position);
            vh.bind(item);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives outside code access to the enclosing adapter through a public field of the holder.
         */
        public final AdapterTransferStation adapter = AdapterTransferStation.this;

        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;

        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_follow)
        public TextView tvFollow;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.tv_go_here)
        public TextView tvGoHere;
        @BindView(R.id.tv_send_private_letter)
        public TextView tvSendPrivateLetter;
        @BindView(R.id.tv_send_private_letter_2)
        public TextView tvSendPrivateLetterWithGroup;
        @BindView(R.id.tv_go_group_chat)
        public TextView tvGoGroupChat;

        @BindView(R.id.ll_external_link)
        public View llExternalLink;
        @BindView(R.id.ll_letter_and_group)
        public View llLetterAndGroup;
        @BindView(R.id.iv_external_link)
        public ImageView ivLink;

        @BindView(R.id.tv_external_link)
        public TextView tvLink;
        @BindView(R.id.tv_del)
        public TextView tvDel;

        @BindView(R.id.ll_dynamic)
        public View llDynamic;
        @BindView(R.id.rl_dynamic_del)
        public View rlDynamicDel;

        @BindView(R.id.iv_cant_see)
        public ImageView ivCantSee;

        //media
        @BindView(R.id.rl_video)
        public View rlVideo;
        @BindView(R.id.rl_one_pic)
        public View rlOnePic;

        @BindView(R.id.video_item_player)
        public JCVideoPlayerStandardCustom mStandardGSYVideoPlayer;
        @BindView(R.id.iv_one_pic)
        public ImageView ivOnePic;

        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.tv_location)
        public TextView tvLocation;
        @BindView(R.id.tv_long_pic_hint)
        public TextView tvLongPicHint;

        @BindView(R.id.rv_pic)
        public RecyclerView rvPic;

        @BindView(R.id.ll_poi)
        public View llPoi;
        @BindView(R.id.fl_media)
        public View flMedia;
        @BindView(R.id.ll_distance_praise_comment)
        public View llPraiseView;
        @BindView(R.id.rl_poi_time)
        public View rlPoiTime;
        @BindView(R.id.fl_send_letter_and_group)
        public View flSendLetterAndGroup;

        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.iv_auth)
        public ImageView ivAuth;

        @BindView(R.id.banner)
        public Banner mBanner;

        @BindView(R.id.ll_content)
        public View mLlContent;
        @BindView(R.id.line_distance)
        public View mlineDistance;

        /**
         * Both tasks are kept as fields so that bind can cancel them with removeCallbacks. That
         * call only matches the same Runnable instance, so a new method reference created on each
         * bind could never be removed.
         */
        private final Runnable mReleaseVideoTask = this::releaseVideo;
        private final Runnable mStopVideoTask = this::stopVideo;


        public void releaseVideo() {
            mStandardGSYVideoPlayer.startVideo();
        }

        public void stopVideo() {
            mStandardGSYVideoPlayer.startVideo();
        }

        // 跳转视频详情
        public void playVideo(BeanDynamicList item, View v) {
            // Reads the path of the first entry in the video list, so the dynamic must have at
            // least one video when the click happens.
            SimplePlayerActivity.start(mContext,item.getVideo().get(0).getPath(),-1);
        }

        // 跳转动态详情
        public void openDynamicDetail(BeanDynamicList item, View v) {
            // Opens the detail screen by the dynamic's id, passing an empty string and false as
            // the other arguments.
            DynamicDetailActivity.start(mContext, item.getId(), "", false);
        }

        public void openUserPage(BeanTransferStation item, View v) {
            // Opens the profile of the entry's user. This handler is set only when the user and
            // its id are non-null.
            PersonalPageActivity.start(mContext, item.getUser().getId());
        }


        /**
         * ButterKnife.bind must run first. Until it does, mStandardGSYVideoPlayer is null and
         * reading its layout params would fail.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // player is sized to a 16:9 box spanning the screen width
            ViewGroup.LayoutParams params = mStandardGSYVideoPlayer.getLayoutParams();
            params.width = ScreenUtil.getScreenWidth(mStandardGSYVideoPlayer.getContext());
            // Integer division truncates the height. For example, a width of 1080 px gives 1080 *
            // 9 / 16 = 607 px.
            params.height = params.width * 9 / 16;
            mStandardGSYVideoPlayer.setLayoutParams(params);
        }

        /**
         * Works in a fixed order: avatar and user card, then the navigation button, the chat and
         * group buttons, the external link, and finally the permission-gated dynamic. Most views
         * are set in both branches of each check, so nothing left over from the item a recycled
         * holder showed before stays visible.
         */
        public void bind(BeanTransferStation item) {
            // When the cover is null or empty, ivAvatar is not changed here.
            if (item.getCover() != null && !item.getCover().isEmpty()) {
                CommonUtils.loadCircleImage(mContext, item.getCover(), ivAvatar);
            }

            if (item.getUser() != null) {
                tvName.setText(item.getUser().getDisplay_name());

                // user_type "enterprise" shows the badge in its selected state and
                // "un_auth_enterprise" shows it unselected. Any other type hides the badge.
                if (item.getUser().getUser_type().equals("enterprise")) {
                    ivAuth.setVisibility(View.VISIBLE);
                    ivAuth.setSelected(true);
                } else if (item.getUser().getUser_type().equals("un_auth_enterprise")) {
                    ivAuth.setVisibility(View.VISIBLE);
                    ivAuth.setSelected(false);
                } else {
                    ivAuth.setVisibility(View.GONE);
                }

                // When the entry belongs to the logged-in user, the follow button becomes
                // INVISIBLE, which keeps its space in the layout, and the chat and group area is
                // removed with GONE.
                if (item.getUser().getId().equals(App.instance.getLoginUid())) {
                    tvFollow.setVisibility(View.INVISIBLE);
                    flSendLetterAndGroup.setVisibility(View.GONE);
                } else {
                    tvFollow.setVisibility(View.VISIBLE);

                    // is_follow values 1 and 2 select the button and show the followed label. Any
                    // other value, such as 0 or 3, shows the "+ 关注" label. The same condition
                    // drives both lines.
                    tvFollow.setSelected(item.getUser().getIs_follow() != 0 && (item.getUser().getIs_follow() == 1 || item.getUser().getIs_follow() == 2));
                    tvFollow.setText(item.getUser().getIs_follow() != 0 && (item.getUser().getIs_follow() == 1 || item.getUser().getIs_follow() == 2) ? "已关注" : "+ 关注");
                    flSendLetterAndGroup.setVisibility(View.VISIBLE);
                }
                // The follow listener is attached whenever a user is present, including on the
                // user's own entry.
                tvFollow.setOnClickListener(new StationUserFollowListener(this, item));
            }

            // The distance divider is hidden on every row.
            mlineDistance.setVisibility(View.GONE);
            tvGoHere.setOnClickListener(new StationNavigateListener(this, item));

            // A group with a non-empty id switches to the combined layout, which has both a
            // private-letter button and a group-chat button. Without one, only the single
            // private-letter button is shown. The group-chat click is set only in the group
            // branch.
            if(item.getGroup() != null && item.getGroup().getId() != null && !item.getGroup().getId().isEmpty()){
                tvSendPrivateLetter.setVisibility(View.GONE);
                llLetterAndGroup.setVisibility(View.VISIBLE);
                tvGoGroupChat.setOnClickListener(new StationJoinGroupListener(this, item));
            }else{
                tvSendPrivateLetter.setVisibility(View.VISIBLE);
                llLetterAndGroup.setVisibility(View.GONE);
            }
            // Both private-chat listeners are attached every time. Which one the user can reach
            // depends on the visibility chosen above.
            tvSendPrivateLetter.setOnClickListener(new StationUserChatListener(this, item));
            tvSendPrivateLetterWithGroup.setOnClickListener(new StationPrivateChatListener(this, item));


            // When other_link is present, the link row is shown. Its icon appears only when the
            // source icon URL is non-empty.
            if (item.getOther_link() != null) {
                llExternalLink.setVisibility(View.VISIBLE);

                String iconUrl = item.getOther_link().getSource_icon();
                if (iconUrl != null && !iconUrl.isEmpty()) {
                    ivLink.setVisibility(View.VISIBLE);
                    CommonUtils.loadCircleImage(mContext, iconUrl, ivLink);
                } else {
                    ivLink.setVisibility(View.GONE);
                }
                tvLink.setText(item.getOther_link().getTitle());
                llExternalLink.setOnClickListener(new StationLinkClickListener(this, item));
            } else {
                llExternalLink.setVisibility(View.GONE);
            }

            // 权限
            int permissionCode = item.getPermission();
            // Resets the holder before the new item is applied. Hiding the player and removing
            // both queued tasks stops a delayed task posted for the previous item from running on
            // this row. Clearing the avatar click means only rows with a visible dynamic and a
            // user id get one again below.
            mStandardGSYVideoPlayer.setVisibility(View.GONE);
            mStandardGSYVideoPlayer.removeCallbacks(mReleaseVideoTask);
            mStandardGSYVideoPlayer.removeCallbacks(mStopVideoTask);
            ivAvatar.setOnClickListener(null);
            // Permission 1 shows the dynamic, or the deleted placeholder when there is no dynamic.
            // Any other code shows the can't-see image and hides both of those.
            if (permissionCode == 1) {
                if (item.getDynamic() != null) {
                    ivCantSee.setVisibility(View.GONE);
                    rlDynamicDel.setVisibility(View.GONE);
                    llDynamic.setVisibility(View.VISIBLE);
                    // On rows with a visible dynamic, the praise and comment area is hidden and
                    // the POI and time row is shown.
                    llPraiseView.setVisibility(View.GONE);
                    rlPoiTime.setVisibility(View.VISIBLE);

                    BeanDynamicList dynamic = item.getDynamic();

                    tvTime.setText(dynamic.getCreated_at());
                    tvTime.setVisibility(View.VISIBLE);
                    // The forms code picks the media layout. A code other than F001 through F005
                    // matches no branch, so only the address and click handlers below are updated
                    // for it.
                    String type = dynamic.getForms();
                    //纯文本
                    if (type.equals("F001")) {
                        // Pure text hides the whole media frame, not just the video and picture
                        // views inside it.
                        flMedia.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);

                        tvContent.setText(dynamic.getContent());
                    } else if (type.equals("F002")) {
                        //视频
                        flMedia.setVisibility(View.VISIBLE);
                        rlVideo.setVisibility(View.VISIBLE);
                        mStandardGSYVideoPlayer.setVisibility(View.VISIBLE);
                        rlOnePic.setVisibility(View.GONE);
                        mBanner.setVisibility(View.GONE);
                        rvPic.setVisibility(View.GONE);
                        tvContent.setVisibility(View.GONE);

                        // The player is set up only when the first video entry and its path exist.
                        // Otherwise it stays visible but is not given a new source.
                        if (dynamic.getVideo() != null && dynamic.getVideo().get(0) != null && dynamic.getVideo().get(0).getPath() != null) {
                            mStandardGSYVideoPlayer.setUp(dynamic.getVideo().get(0).getPath(), "", 0);
                            // The poster is loaded from the video path after
                            // CommonUtils.appendVideoFrameParam is applied to it, with the video
                            // placeholder drawable shown while it loads.
                            GlideUtils.loadImage(mStandardGSYVideoPlayer.posterImageView, CommonUtils.appendVideoFrameParam(dynamic.getVideo().get(0).getPath()), R.drawable.icon_place_holder_video);
                            mStandardGSYVideoPlayer.changeUiToNormal();
                            mStandardGSYVideoPlayer.setTitle(dynamic.getContent());
                            // setScreen gets true only when the video is wider than it is tall.
                            // For example, 1920x1080 gives true, while 720x1280 or a square
                            // 1080x1080 gives false.
                            mStandardGSYVideoPlayer.setScreen(dynamic.getVideo().get(0).getWidth() > dynamic.getVideo().get(0).getHeight());
                            // Runs mReleaseVideoTask on the player 1000 ms later. The
                            // removeCallbacks calls at the start of the next bind cancel it if the
                            // row is reused before then.
                            mStandardGSYVideoPlayer.postDelayed(mReleaseVideoTask, 1000);
                        }
                    } else if (type.equals("F003")) {
                        flMedia.setVisibility(View.VISIBLE);
                        rlVideo.setVisibility(View.GONE);
                        //图文混合
                        tvContent.setVisibility(View.GONE);

                        // Exactly one image shows the single-picture view. Two or more images show
                        // the banner. rvPic is hidden in both cases. With a null or empty image
                        // list, none of the three picture views is changed.
                        if (dynamic.getImage() != null && !dynamic.getImage().isEmpty()) {
                            if (dynamic.getImage().size() == 1) {
                                rlOnePic.setVisibility(View.VISIBLE);
                                rvPic.setVisibility(View.GONE);
                                mBanner.setVisibility(View.GONE);

                                BeanDynamicListImage pic = dynamic.getImage().get(0);
                                loadSinglePic(pic.getPath());
                            } else {
                                rlOnePic.setVisibility(View.GONE);
                                rvPic.setVisibility(View.GONE);
                                mBanner.setVisibility(View.VISIBLE);

                                BannerAdapter<BeanDynamicListImage, AdapterTransferStationPic.NormalHolder> adapter = new AdapterTransferStationPic(dynamic.getImage());
                                // A banner click here goes to StationDynamicBannerListener with
                                // the dynamic. The F005 branch uses StationBannerPreviewListener
                                // instead.
                                adapter.setOnBannerListener(new StationDynamicBannerListener(this, dynamic));
                                mBanner.setAdapter(adapter);
                                mBanner.setIndicator(new CircleIndicator(mContext));
                            }
                        }
                    } else if (type.equals("F004")) {
                        // This branch sets up the same player as F002, but it also shows the text,
                        // leaves the title unset and queues mStopVideoTask instead of
                        // mReleaseVideoTask.
                        mStandardGSYVideoPlayer.setVisibility(View.VISIBLE);
                        flMedia.setVisibility(View.VISIBLE);
                        rlVideo.setVisibility(View.VISIBLE);
                        rlOnePic.setVisibility(View.GONE);
                        rvPic.setVisibility(View.GONE);
                        mBanner.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        //视频和文本
                        tvContent.setText(dynamic.getContent());

                        if (dynamic.getVideo() != null && dynamic.getVideo().get(0) != null && dynamic.getVideo().get(0).getPath() != null) {
                            mStandardGSYVideoPlayer.setUp(dynamic.getVideo().get(0).getPath(), "", 0);
                            GlideUtils.loadImage(mStandardGSYVideoPlayer.posterImageView, CommonUtils.appendVideoFrameParam(dynamic.getVideo().get(0).getPath()),R.drawable.icon_place_holder_video);
                            mStandardGSYVideoPlayer.changeUiToNormal();
                            mStandardGSYVideoPlayer.setScreen(dynamic.getVideo().get(0).getWidth() > dynamic.getVideo().get(0).getHeight());
                            mStandardGSYVideoPlayer.postDelayed(mStopVideoTask, 1000);
                        }
                    } else if (type.equals("F005")) {
                        //图文和文本
                        flMedia.setVisibility(View.VISIBLE);
                        rlVideo.setVisibility(View.GONE);
                        tvContent.setVisibility(View.VISIBLE);
                        tvContent.setText(dynamic.getContent());

                        if (dynamic.getImage() != null && !dynamic.getImage().isEmpty()) {
                            if (dynamic.getImage().size() == 1) {
                                rlOnePic.setVisibility(View.VISIBLE);
                                rvPic.setVisibility(View.GONE);
                                mBanner.setVisibility(View.GONE);

                                BeanDynamicListImage pic = dynamic.getImage().get(0);
                                loadSinglePic(pic.getPath());
                            } else {
                                rlOnePic.setVisibility(View.GONE);
                                rvPic.setVisibility(View.GONE);
                                mBanner.setVisibility(View.VISIBLE);

                                BannerAdapter<BeanDynamicListImage, AdapterTransferStationPic.NormalHolder> adapter = new AdapterTransferStationPic(dynamic.getImage());
                                adapter.setOnBannerListener(new StationBannerPreviewListener(this, dynamic));
                                mBanner.setAdapter(adapter);
                                mBanner.setIndicator(new CircleIndicator(mContext));
                            }
                        }
                    }

                    // The POI row and the distance appear only with a non-empty address. Tapping
                    // the POI row passes the whole entry to StationRouteListener.
                    if (dynamic.getAddress() != null && !dynamic.getAddress().isEmpty()) {
                        if(!TextUtils.isEmpty(item.getDistance())){
                            tvLocation.setText(dynamic.getAddress());
                        }else{
                            tvLocation.setText(dynamic.getAddress());
                        }
                        tvDistance.setText(dynamic.getDistance());
                        llPoi.setVisibility(View.VISIBLE);
                        tvDistance.setVisibility(View.VISIBLE);
                        llPoi.setOnClickListener(new StationRouteListener(this, item));
                    } else {
                        llPoi.setVisibility(View.GONE);
                        tvDistance.setVisibility(View.GONE);
                    }
                    // These three handlers are attached only on rows with a visible dynamic. Each
                    // lambda captures the current dynamic or item, so the next bind replaces it.
                    rlVideo.setOnClickListener(v -> playVideo(dynamic, v));
                    if (item.getUser() != null && item.getUser().getId() != null) {
                        ivAvatar.setOnClickListener(v -> openUserPage(item, v));
                    }
                    llDynamic.setOnClickListener(v -> openDynamicDetail(dynamic, v));
                } else {
                    // Permission 1 with no dynamic shows the deleted placeholder.
                    ivCantSee.setVisibility(View.GONE);
                    rlDynamicDel.setVisibility(View.VISIBLE);
                    llDynamic.setVisibility(View.GONE);
                }
            } else {
                ivCantSee.setVisibility(View.VISIBLE);
                rlDynamicDel.setVisibility(View.GONE);
                llDynamic.setVisibility(View.GONE);
            }
        }

        /**
         * Loads the picture as a Bitmap so that the listener can read its pixel size. CenterInside
         * runs before the 8 dp RoundedCorners, so the corners are rounded on the already scaled
         * image.
         */
        public final void loadSinglePic(String pic) {

            RequestOptions options = new RequestOptions()
                    .transforms(new CenterInside(), new RoundedCorners(CommonUtils.dpToPx(8.0F)));

            Glide.with(mContext)
                    .asBitmap()
                    .load(pic)
                    .placeholder(R.drawable.icon_place_holder_video)
                    .apply(options)
                            .addListener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    // Returning true marks the failure as handled, so Glide does
                                    // not pass it on to the target.
                                    Log.d("onLoadFailed", e.getMessage() + "");
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    int width = resource.getWidth();
                                    int height = resource.getHeight();
                                    // A bitmap taller than 2778 px shows the long-picture hint.
                                    // For example, a height of 3000 shows it and a height of 2778
                                    // hides it with INVISIBLE, which keeps its space.
                                    if (height > 2778) {
                                        tvLongPicHint.setVisibility(View.VISIBLE);
                                    } else {
                                        tvLongPicHint.setVisibility(View.INVISIBLE);
                                    }
                                    // Returning false lets Glide go on and put the bitmap into
                                    // ivOnePic.
                                    return false;
                                }
                            })
                    .into(ivOnePic);

            // A click opens the picture viewer with a one-item list at index 0. The handler
            // captures pic, and every call to this method replaces it.
            rlOnePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(pic);
                    DynamicPictureActivity.start(mContext, imageList, 0, false, false, -1, false);
                }
            });

        }
    }

    /**
     * Callback with a single String value. It is the type of the adapter's public itemListener
     * field.
     */
    public interface OnStringListener {
        public void onValueSelected(String select);
    }
}
