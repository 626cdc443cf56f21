/*
 * Feeds a RecyclerView with a mixed list of nearby dynamic posts, a no-follow empty hint and a
 * post-count hint, choosing one of three row layouts by each item's class. getItemViewType maps
 * each item to a type code, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * casts the item back and passes it to that holder's bindView. NormalHolder.bindView does most of
 * the work. It reads the adapter's public flags and listeners, sets the author, media, topic,
 * location and counters, then attaches click and long-press handlers. The showDistance flag is
 * state shared by all rows, and bindView itself clears it.
 */
package com.ralnorio.shengchat.component.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.broadcast.PathPlaningActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicPictureActivity;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.widget.DynamicContentTextVieew;
import com.ralnorio.shengchat.component.widget.JCVideoPlayerStandardCustom;
import com.ralnorio.shengchat.component.widget.follow.FollowFansTextView_searchv3;
import com.ralnorio.shengchat.component.widget.popup.DeleteDynamicPop;
import com.ralnorio.shengchat.component.widget.popup.ReportAndNoInterestedDynamicPop;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListNoFollowHint;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListCountHint;
import com.sdk.work.adapter.BaseRvAdapter;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import app.adapter.click.NearByDynamicClickListener;
import app.adapter.click.NearByDynamicLikeClickListener;
import app.adapter.click.NearByDynamicOpenOneClickListener;
import app.adapter.click.NearByDynamicOpenZeroAltClickListener;
import app.adapter.click.NearByDynamicOpenZeroClickListener;
import app.adapter.click.NearByDynamicPraiseClickListener;
import app.adapter.click.NearByNameClickListener;
import app.adapter.click.NearByDetailClickListener;
import app.adapter.click.NearByOpenDetailClickListener;
import app.adapter.click.NearByShareClickListener;
import app.adapter.click.NearByTopicClickListener;
import app.adapter.click.NearByUserClickListener;
import app.adapter.click.NearByVideoClickListener;
import app.helper.ActivityHelper;
import app.common.util.CommonUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;

/**
 * Items are read from mItems as plain Objects. Every element must be a BeanDynamicList, a
 * BeanDynamicListNoFollowHint or a BeanRangeDynamicListCountHint, because onBindViewHolder casts
 * anything else to the count-hint bean.
 */
public class AdapterNearByDynamic extends BaseRvAdapter<Object> {
    /**
     * When showDistance is true, the first bound row whose distance exceeds 2 km shows the
     * mLlDisDes marker and turns the flag off. The marker therefore appears at most once until the
     * flag is set true again. It starts false; isCompact comes from the constructor argument.
     */
    public boolean isCompact, showDistance = false;

    /**
     * When true, posts by the logged-in user show their visibility label in place of the follow
     * button. When false, the label and the follow area are both hidden on every row.
     */
    public boolean showPermission;

    public OnItemSelectedListener itemSelectedListener;
    /** Set by the feed: a long press on a row offers delete (own post) or report / not interested. */
    public DeleteDynamicPop.OnDeleteClickListener deleteListener;
    /**
     * This and deleteListener must both be set, and the user logged in, before a long press shows
     * any popup.
     */
    public ReportAndNoInterestedDynamicPop.OnReportAndNoInterestedListener reportListener;

    /**
     * Stores compact and showPermission in the public fields that the holders read at bind time.
     */
    public AdapterNearByDynamic(Context context, boolean compact, boolean showDistance, boolean showPermission) {
        super(context);
        ScreenUtil.getScreenWidth(mContext);
        isCompact = compact;
        this.showPermission = showPermission;
        new GSYVideoOptionBuilder();
    }

    /**
     * Type codes: a BeanDynamicList gives 1001, a BeanDynamicListNoFollowHint gives 1003, and
     * every other item gives 10002. onCreateViewHolder handles 10002 through its final else as the
     * count hint.
     */
    @Override
    public int getItemViewType(int position) {
        Object items = mItems.get(position);
        if (items instanceof BeanDynamicList) {
            return 1001;
        }
        if (items instanceof BeanDynamicListNoFollowHint) {
            return 1003;
        }
        return 10002;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type.
        if (holder instanceof AdapterNearByDynamic.NormalHolder) {
            AdapterNearByDynamic.NormalHolder normalHolder = (AdapterNearByDynamic.NormalHolder) holder;
            // Type 1001 is produced only for BeanDynamicList items, so this cast matches the
            // holder created for that type.
            BeanDynamicList dynamicListPositon = (BeanDynamicList) mItems.get(position);
            normalHolder.bindView(dynamicListPositon);
        } else if (!(holder instanceof AdapterNearByDynamic.NoFollowHintHolder)) {
            // Any holder that is neither NormalHolder nor NoFollowHintHolder is taken to be a
            // CountHintHolder. The item at this position must then be a
            // BeanRangeDynamicListCountHint, or the cast throws ClassCastException.
            AdapterNearByDynamic.CountHintHolder rangeHintHolder = (AdapterNearByDynamic.CountHintHolder) holder;
            BeanRangeDynamicListCountHint countHint = (BeanRangeDynamicListCountHint) mItems.get(position);
            rangeHintHolder.bindView(countHint);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Types 1001 and 1003 get their own layouts, and every other code falls through to the
        // count-hint layout. attachToRoot is false because RecyclerView adds the row to its parent
        // itself.
        if (viewType == 1001) {
            viewHolder = new AdapterNearByDynamic.NormalHolder(mInflater.inflate(R.layout.item_dynamic_list, parent, false));
        } else if (viewType == 1003) {
            viewHolder = new AdapterNearByDynamic.NoFollowHintHolder(
                    mInflater.inflate(R.layout.item_dynamic_list_no_follow_empty, parent, false)
            );
        } else {
            viewHolder = new AdapterNearByDynamic.CountHintHolder(
                    mInflater.inflate(R.layout.layout_item_range_dynamic_count_hint, parent, false)
            );
        }
        return viewHolder;
    }

    /**
     * Row for the no-follow empty state. It declares no bound fields, and onBindViewHolder never
     * updates it.
     */
    public class NoFollowHintHolder extends RecyclerView.ViewHolder {

        public NoFollowHintHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public class CountHintHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_count)
        public TextView tvCount;

        public CountHintHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(BeanRangeDynamicListCountHint countHint) {
            // Shows the count followed by a fixed text suffix; for example, a count of 12 renders
            // as 12条动态.
            tvCount.setText(countHint.getCount() + "条动态");
        }
    }

    /**
     * Row for one dynamic post. The layout must provide every view bound below, because the
     * binding class resolves them all in the constructor.
     */
    public class NormalHolder extends RecyclerView.ViewHolder {
        /**
         * Public handle on the enclosing adapter, for code that holds only the holder.
         */
        public final AdapterNearByDynamic adapter = AdapterNearByDynamic.this;

        @BindView(R.id.iv_avatar)
        public ImageView ivAvatar;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.rl_gender)
        public View rlGender;
        @BindView(R.id.iv_gender)
        public ImageView ivGender;
        @BindView(R.id.tv_age)
        public TextView tvAge;
        @BindView(R.id.iv_one_pic)
        public ImageView ivOnePic;
        @BindView(R.id.rl_video)
        public View rlVideo;
        @BindView(R.id.iv_video)
        public ImageView ivVideo;
        @BindView(R.id.tv_content)
        public DynamicContentTextVieew tvContent;
        @BindView(R.id.tv_praise_num)
        public TextView tvPraiseNum;
        @BindView(R.id.iv_praise_num)
        public ImageView ivPraiseNum;
        @BindView(R.id.tv_comment_num)
        public TextView tvCommentNum;
        @BindView(R.id.iv_comment_num)
        public ImageView ivCommentNum;
        @BindView(R.id.rl_root)
        public View rlRoot;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.fl_media)
        public View flMedia;
        @BindView(R.id.rl_one_pic)
        public View rlOnePic;
        @BindView(R.id.tv_long_pic_hint)
        public TextView tvLongPicHint;
        @BindView(R.id.ll_more_pic)
        public View llMorePic;
        @BindView(R.id.rl_more_three)
        public View rlMoreThree;
        @BindView(R.id.iv_more_one)
        public ImageView ivMoreOne;
        @BindView(R.id.iv_more_two)
        public ImageView ivMoreTwo;
        @BindView(R.id.iv_more_three)
        public ImageView ivMoreThree;
        @BindView(R.id.tv_more_hint)
        public TextView tvMoreHint;
        @BindView(R.id.tv_location)
        public TextView tvLocation;
        @BindView(R.id.ll_poi)
        public View llPoi;
        @BindView(R.id.tv_topic)
        public TextView tvTopic;
        @BindView(R.id.tv_follow_status)
        public FollowFansTextView_searchv3 tvFollowStatus;
        @BindView(R.id.tv_see_num)
        public TextView tvSeeNum;
        @BindView(R.id.tv_share_num)
        public TextView tvShareNum;
        @BindView(R.id.iv_share_num)
        public ImageView ivShareNum;
        @BindView(R.id.tv_dynamic_permission)
        public TextView tvPermission;
        @BindView(R.id.line_distance)
        public View lineDistance;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.rl_praise_num)
        public RelativeLayout rl_praise_num;

        @BindView(R.id.video_item_player)
        public JCVideoPlayerStandardCustom mStandardGSYVideoPlayer;

        @BindView(R.id.iv_video_play)
        public ImageView ivVideoPlay;
        @BindView(R.id.iv_auth)
        public ImageView ivAuth;
        @BindView(R.id.ll_dis_des)
        public View mLlDisDes;

        @BindView(R.id.frameLayout)
        public FrameLayout frameLayout;

        public NormalHolder(@NonNull View view) {
            super(view);
            // ButterKnife.bind must run first, because mStandardGSYVideoPlayer and llMorePic are
            // null until it does.
            ButterKnife.bind(this, view);

            ViewGroup.LayoutParams layoutParams = mStandardGSYVideoPlayer.getLayoutParams();
            layoutParams.width = ScreenUtil.getScreenWidth(mStandardGSYVideoPlayer.getContext());
            // The height is 9/16 of the width in integer math. For example, a 1080 px screen gives
            // 1080 * 9 / 16 = 607, with 607.5 truncated.
            layoutParams.height = layoutParams.width * 9 / 16;
            mStandardGSYVideoPlayer.setLayoutParams(layoutParams);

            // The thumbnail row height equals one column width: screen width minus 48dp and minus
            // 18dp, divided by 3. If those convert to 144 px and 54 px on a 1080 px screen, the
            // height is (1080 - 144 - 54) / 3 = 294 px.
            int width = (ScreenUtil.getScreenWidth(ivMoreOne.getContext()) - ScreenUtil.dip2px(48f) -
                    ScreenUtil.dip2px(6 * 3f)) / 3;
            ViewGroup.LayoutParams layout = llMorePic.getLayoutParams();
            layout.height = width;
            llMorePic.setLayoutParams(layout);
        }

        public void bindView(BeanDynamicList dynamicListPositon) {
            // A null item returns at once and leaves the row exactly as its last bind set it.
            // Otherwise user_type, gender and forms must be non-null, as must user_id when
            // showPermission is on, since equals is called on each returned value.
            if (dynamicListPositon == null) {
                return;
            }
            if (showDistance) {
                String distance = dynamicListPositon.getDistance();
                boolean isFarAway = false;
                // Removes every "km" and parses the rest. "3.5km" becomes 3.5, which is over 2 and
                // counts as far; "1.2km" becomes 1.2 and counts as near. A value such as "800m"
                // fails to parse, the exception is caught, and it counts as near.
                if (!TextUtils.isEmpty(distance)) {
                    try {
                        distance = distance.replace("km", "");
                        float distanceFloat = Float.parseFloat(distance);
                        isFarAway = distanceFloat > 2.0f;
                    } catch (Exception exception) {
                        // 距离无法解析时按不远处理
                    }
                }
                if (isFarAway) {
                    mLlDisDes.setVisibility(View.VISIBLE);
                    // Clearing the shared flag sends every later bind, on any row, into the
                    // branches that hide the marker.
                    showDistance = false;
                } else {
                    mLlDisDes.setVisibility(View.GONE);
                }
            } else {
                mLlDisDes.setVisibility(View.GONE);
            }

            if (showPermission) {
                // Own post: the follow button becomes INVISIBLE, so it keeps its layout space. The
                // permission label maps show_status 1, 2 and 3 to public, fans-only and
                // friends-only, and shows any other value as private.
                if (dynamicListPositon.getUser_id().equals(App.instance.getLoginUid())) {
                    tvFollowStatus.setVisibility(View.INVISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    tvPermission.setVisibility(View.VISIBLE);

                    if (dynamicListPositon.getShow_status() == 1) {
                        tvPermission.setText("公开");
                        tvPermission.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_dynamic_permission_public), null, null, null);
                    } else if (dynamicListPositon.getShow_status() == 2) {
                        tvPermission.setText("粉丝可见");
                        tvPermission.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_dynamic_permission_fans), null, null, null);
                    } else if (dynamicListPositon.getShow_status() == 3) {
                        tvPermission.setText("好友可见");
                        tvPermission.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_dynamic_permission_friends), null, null, null);
                    } else {
                        tvPermission.setText("私密");
                        tvPermission.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_dynamic_permission_private), null, null, null);
                    }
                } else {
                    // Another user's post: the follow widget is given the current follow state and
                    // the author's id, and the permission label is hidden.
                    tvFollowStatus.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.VISIBLE);
                    tvFollowStatus.updateFollowState(dynamicListPositon.getIs_follow());
                    tvFollowStatus.setInfoId(dynamicListPositon.getUser_id());
                    tvPermission.setVisibility(View.GONE);
                }
            } else {
                tvFollowStatus.setVisibility(View.INVISIBLE);
                frameLayout.setVisibility(View.GONE);
                tvPermission.setVisibility(View.GONE);
            }

            // Enterprise accounts show ivAuth selected, unverified enterprise accounts show it
            // unselected, and all other user types hide it.
            if (dynamicListPositon.getUser_type().equals("enterprise")) {
                ivAuth.setVisibility(View.VISIBLE);
                ivAuth.setSelected(true);
            } else if (dynamicListPositon.getUser_type().equals("un_auth_enterprise")) {
                ivAuth.setVisibility(View.VISIBLE);
                ivAuth.setSelected(false);
            } else {
                ivAuth.setVisibility(View.GONE);
            }

            // 头像
            CommonUtils.loadCircleImage(mContext, dynamicListPositon.getAvatar(), ivAvatar);
            // 昵称
            tvName.setText(dynamicListPositon.getDisplay_name());
            // 性别/年龄
            rlGender.setSelected(dynamicListPositon.getGender().equals("female"));
            // Only the exact value "female" sets the selected state on the gender views; any other
            // value leaves them unselected.
            ivGender.setSelected(dynamicListPositon.getGender().equals("female"));
            tvAge.setText(String.valueOf(dynamicListPositon.getAge()));
            tvAge.setSelected(dynamicListPositon.getGender().equals("female"));

            // A null or an empty distance hides both the distance text and its divider. This check
            // is independent of showDistance.
            if (dynamicListPositon.getDistance() == null || dynamicListPositon.getDistance().isEmpty()) {
                lineDistance.setVisibility(View.GONE);
                tvDistance.setVisibility(View.GONE);
            } else {
                lineDistance.setVisibility(View.VISIBLE);
                tvDistance.setVisibility(View.VISIBLE);
                tvDistance.setText(dynamicListPositon.getDistance());
            }

            // forms picks the content layout: F001 is text only, F003 images only, F002 video
            // only, F005 text plus images, and F004 text plus video. Any other value skips
            // updateMediaVisibility, so the media views keep whatever visibility the previous bind
            // of this recycled row gave them.
            String forms = dynamicListPositon.getForms();
            if (forms.equals("F001")) {
                updateMediaVisibility(dynamicListPositon.getForms());
                tvContent.setText(dynamicListPositon.getContent());
            } else if (forms.equals("F003")) {
                updateMediaVisibility(dynamicListPositon.getForms()); // 设置媒体显示
                // updateMediaVisibility must run first. It shows both picture containers, and
                // bindImages then hides the one that does not match the image count.
                bindImages(dynamicListPositon); // 封装后的图片绑定逻辑
            } else if (forms.equals("F002")) {
                updateMediaVisibility(dynamicListPositon.getForms());

                // A null or empty cover skips the load into ivVideo.
                if (dynamicListPositon.getDynamic_cover() != null && !dynamicListPositon.getDynamic_cover().isEmpty()) {
                    CommonUtils.loadCornerImageTiny(mContext, dynamicListPositon.getDynamic_cover(), ivVideo);
                }

                ivVideoPlay.setVisibility(View.GONE);
                // The player is set up only when the video list is non-empty and its first entry
                // and that entry's path are non-null. setUp gets the path, an empty string and 0,
                // and the poster is loaded from the same path after
                // CommonUtils.appendVideoFrameParam adds its parameter.
                if (dynamicListPositon.getVideo() != null) {
                    if (dynamicListPositon.getVideo().size() > 0) {
                        if (dynamicListPositon.getVideo().get(0) != null) {

                            if (dynamicListPositon.getVideo().get(0).getPath() != null) {
                                mStandardGSYVideoPlayer.setUp(dynamicListPositon.getVideo().get(0).getPath()
                                        , "", 0);

                                GlideUtils.loadImage(mStandardGSYVideoPlayer.posterImageView,
                                        CommonUtils.appendVideoFrameParam(dynamicListPositon.getVideo().get(0).getPath()));
                                mStandardGSYVideoPlayer.changeUiToNormal();
                                // Only a strictly wider frame passes true to setScreen. For
                                // example, 1920x1080 gives true, while a square 720x720 or a
                                // portrait 720x1280 gives false.
                                if (dynamicListPositon.getVideo().get(0).getWidth() > dynamicListPositon.getVideo().get(0).getHeight()) {
                                    mStandardGSYVideoPlayer.setScreen(true);
                                } else {
                                    mStandardGSYVideoPlayer.setScreen(false);
                                }
                            }
                        }
                    }
                }
            } else if (forms.equals("F005")) {
                updateMediaVisibility(dynamicListPositon.getForms()); // 设置媒体显示
                tvContent.setText(dynamicListPositon.getContent());
                bindImages(dynamicListPositon); // 封装后的图片绑定逻辑
            } else if (forms.equals("F004")) {
                // F004 follows the same player steps as F002 but also shows the text and passes
                // the content to setTitle.
                updateMediaVisibility(dynamicListPositon.getForms());
                if (dynamicListPositon.getDynamic_cover() != null && !dynamicListPositon.getDynamic_cover().isEmpty()) {
                    CommonUtils.loadCornerImageTiny(mContext, dynamicListPositon.getDynamic_cover(), ivVideo);
                }
                tvContent.setText(dynamicListPositon.getContent());
                ivVideoPlay.setVisibility(View.GONE);
                if (dynamicListPositon.getVideo() != null && dynamicListPositon.getVideo().size() > 0) {
                    if (dynamicListPositon.getVideo().get(0) != null) {
                        if (dynamicListPositon.getVideo().get(0).getPath() != null) {

                            mStandardGSYVideoPlayer.setUp(dynamicListPositon.getVideo().get(0).getPath()
                                    , "", 0);
                            GlideUtils.loadImage(mStandardGSYVideoPlayer.posterImageView,
                                    CommonUtils.appendVideoFrameParam(dynamicListPositon.getVideo().get(0).getPath()));
                            mStandardGSYVideoPlayer.changeUiToNormal();
                            mStandardGSYVideoPlayer.setTitle(dynamicListPositon.getContent());
                            if (dynamicListPositon.getVideo().get(0).getWidth() > dynamicListPositon.getVideo().get(0).getHeight()) {
                                mStandardGSYVideoPlayer.setScreen(true);
                            } else {
                                mStandardGSYVideoPlayer.setScreen(false);
                            }
                        }
                    }
                }
            }

            // 处理话题逻辑
            if (dynamicListPositon.getTopic() != null && dynamicListPositon.getTopic().getId() != null &&
                    dynamicListPositon.getTopic().getTitle() != null) {
                // Shown only when the topic, its id and its title are all non-null. The text is #
                // followed by the title, so a title of Travel shows as #Travel.
                tvTopic.setText(ActivityHelper.builderOf("#")
                        .append(dynamicListPositon.getTopic().getTitle())
                        .toString());
                tvTopic.setVisibility(View.VISIBLE);
            } else {
                tvTopic.setVisibility(View.GONE);
            }

            // 处理时间显示
            tvTime.setText(dynamicListPositon.getTime());

            // 处理地理位置信息
            if (dynamicListPositon.getAddress() != null && !dynamicListPositon.getAddress().isEmpty()) {
                // Any row with an address gets a click that runs openPoiMap, so such a row must
                // also carry both coordinates as parseable decimal strings.
                tvLocation.setText(dynamicListPositon.getAddress());
                llPoi.setVisibility(View.VISIBLE);
                llPoi.setOnClickListener(v -> openPoiMap(dynamicListPositon, v));
            } else {
                llPoi.setVisibility(View.GONE);
            }

            // 处理点赞和评论相关
            tvPraiseNum.setText(String.valueOf(dynamicListPositon.getLike_count()));
            // Only is_like equal to 1 marks the like as active; any other value, including 0,
            // shows it inactive.
            tvPraiseNum.setSelected(dynamicListPositon.getIs_like() == 1);
            ivPraiseNum.setSelected(dynamicListPositon.getIs_like() == 1);
            tvCommentNum.setText(String.valueOf(dynamicListPositon.getComment_count()));
            tvSeeNum.setText(dynamicListPositon.getShow_count());
            tvShareNum.setText(dynamicListPositon.getShare_count());
            // The share icon and the share count use different handlers. The icon goes through
            // NearByShareClickListener, and the count goes through onShareClick, which checks
            // login first.
            ivShareNum.setOnClickListener(new NearByShareClickListener(this, dynamicListPositon));
            tvShareNum.setOnClickListener((v) -> onShareClick(dynamicListPositon, v));

            // 设置控件监听逻辑
            setupClickListeners(dynamicListPositon);
        }

        /**
         * 处理图片绑定逻辑
         */
        public final void bindImages(BeanDynamicList dynamicListPosition) {

            // getImage must be non-null. Three or more images fill the three thumbnails from
            // indexes 0 to 2, and more than three also shows the total count. For example, five
            // images give "+ 5", while exactly three make the hint INVISIBLE so it keeps its
            // space.
            if (dynamicListPosition.getImage().size() >= 3) {
                // 多于一张图片的逻辑
                rlOnePic.setVisibility(View.GONE);
                llMorePic.setVisibility(View.VISIBLE);
                rlMoreThree.setVisibility(View.VISIBLE);
                CommonUtils.loadImageWithPlaceholder(mContext,
                        dynamicListPosition.getImage().get(0).getPath(), ivMoreOne);
                CommonUtils.loadImageWithPlaceholder(mContext,
                        dynamicListPosition.getImage().get(1).getPath(), ivMoreTwo);
                CommonUtils.loadImageWithPlaceholder(mContext,
                        dynamicListPosition.getImage().get(2).getPath(), ivMoreThree);

                if (dynamicListPosition.getImage().size() > 3) {
                    tvMoreHint.setVisibility(View.VISIBLE);
                    tvMoreHint.setText(ActivityHelper.builderOf("+ ")
                            .append(dynamicListPosition.getImage().size())
                            .toString());
                } else {
                    tvMoreHint.setVisibility(View.INVISIBLE);
                }
            } else if (dynamicListPosition.getImage().size() == 2) {
                // 多于一张图片的逻辑
                rlOnePic.setVisibility(View.GONE);
                llMorePic.setVisibility(View.VISIBLE);
                rlMoreThree.setVisibility(View.GONE);
                if(!dynamicListPosition.getImage().isEmpty()){
                    CommonUtils.loadImageWithPlaceholder(mContext,
                            dynamicListPosition.getImage().get(0).getPath(), ivMoreOne);
                    CommonUtils.loadImageWithPlaceholder(mContext,
                            dynamicListPosition.getImage().get(1).getPath(), ivMoreTwo);
                }

            } else {
                // 一张或没有图片的逻辑
                rlOnePic.setVisibility(View.VISIBLE);
                llMorePic.setVisibility(View.GONE);
                // 加载第一张图片
                if(!dynamicListPosition.getImage().isEmpty()){
                    CommonUtils.loadImageWithPlaceholder(mContext,
                            dynamicListPosition.getImage().get(0).getPath(), ivOnePic);
                }
            }
        }

         public void onShareClick(BeanDynamicList dynamicListPosition, View view) {
             // A user who is not logged in is sent to the login page and no share popup opens.
             // Otherwise the popup gets the type "dynamic" and the post id.
             if(!App.instance.isLoggedIn()){
                 LoginActivityV3.start(mContext);
                 return;
             }
             CommonUtils.showSharePopup(tvShareNum.getContext(), "dynamic", dynamicListPosition.getId());

        }
        /**
         * 打开位置的路线规划页
         */
         public void openPoiMap(BeanDynamicList dynamicListPosition, View view) {
            // Latitude and longitude must be parseable decimal strings, because Double.parseDouble
            // throws on null or malformed text. The distance string is passed to the route page
            // unchanged.
            LatLng latLng = new LatLng(Double.parseDouble(dynamicListPosition.getLatitude()), Double.parseDouble(dynamicListPosition.getLongitude()));
            PathPlaningActivity.launch(mContext, latLng, dynamicListPosition.getAddress(), dynamicListPosition.getDistance());

        }

        /**
         * 设置各个控件的点击监听器
         */
        private void setupClickListeners(BeanDynamicList dynamicListPositon) {
            boolean isCompact = AdapterNearByDynamic.this.isCompact;
            // Each listener receives this holder and the current bean. A recycled row's listeners
            // are replaced on every bind, so they always act on the bean bound last. rlRoot gets
            // both a click handler and a long-click handler.
            rlRoot.setOnClickListener(new NearByDetailClickListener(this, dynamicListPositon));
            tvContent.setOnClickListener(new NearByOpenDetailClickListener(this, dynamicListPositon));
            tvTopic.setOnClickListener(new NearByTopicClickListener(this, dynamicListPositon));
            tvPraiseNum.setOnClickListener(new NearByDynamicLikeClickListener(this, dynamicListPositon));
            rl_praise_num.setOnClickListener(new NearByDynamicPraiseClickListener(this, dynamicListPositon));
            ivOnePic.setOnClickListener(new NearByDynamicOpenZeroClickListener(this, dynamicListPositon));
            ivMoreOne.setOnClickListener(new NearByDynamicOpenZeroAltClickListener(this, dynamicListPositon));
            ivMoreTwo.setOnClickListener(new NearByDynamicOpenOneClickListener(this, dynamicListPositon));
            rlMoreThree.setOnClickListener(new NearByDynamicClickListener(this, dynamicListPositon));
            rlVideo.setOnClickListener(new NearByVideoClickListener(this, dynamicListPositon));
            ivAvatar.setOnClickListener(new NearByUserClickListener(this, dynamicListPositon));
            tvName.setOnClickListener(new NearByNameClickListener(this, dynamicListPositon));
            rlRoot.setOnLongClickListener(v -> showMorePop(dynamicListPositon, v));
        }

        /** Own post: the delete bubble; another's: report or not interested (its author as the name, for blocking). */
        public boolean showMorePop(BeanDynamicList dynamic, View anchor) {
            // Returning false leaves the long press unconsumed, so Android goes on to deliver the
            // normal click when the finger is released.
            if (deleteListener == null || reportListener == null || !App.instance.isLoggedIn()) {
                return false;
            }
            PopupInfo info = new PopupInfo();
            info.atView = anchor;
            // Ownership is decided by comparing the post's user_id with the logged-in uid.
            // getAdapterPosition is read at press time, so it reflects inserts or removals made
            // since the bind, and it is RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            if (dynamic.getUser_id().equals(App.instance.getLoginUid())) {
                DeleteDynamicPop pop = new DeleteDynamicPop(mContext);
                pop.dynamicId = dynamic.getId();
                pop.position = getAdapterPosition();
                pop.setOnDelteClickListener(deleteListener);
                pop.popupInfo = info;
                pop.show();
            } else {
                ReportAndNoInterestedDynamicPop pop = new ReportAndNoInterestedDynamicPop(mContext);
                pop.targetId = dynamic.getId();
                // The report popup carries the adapter position in its targetType field and the
                // post id in targetId.
                pop.targetType = getAdapterPosition();
                pop.targetName = dynamic.getUser_id();
                pop.setOnReportAndNoInterestedClickListener(reportListener);
                pop.popupInfo = info;
                pop.show();
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }

        // 媒体可见性更新逻辑
        public final void updateMediaVisibility(String forms) {
            // Hides the player first, so only the two video forms, F002 and F004, turn it back on.
            // An unknown forms value leaves the player hidden and every other view unchanged.
            mStandardGSYVideoPlayer.setVisibility(View.GONE);
            if (forms.equals("F001")) {
                flMedia.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
            } else if (forms.equals("F003")) {
                // The image forms show both rlOnePic and llMorePic, and bindImages, called right
                // after, hides one of them.
                flMedia.setVisibility(View.VISIBLE);
                llMorePic.setVisibility(View.VISIBLE);
                rlOnePic.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
            } else if (forms.equals("F002")) {
                mStandardGSYVideoPlayer.setVisibility(View.VISIBLE);
                flMedia.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.VISIBLE);
                llMorePic.setVisibility(View.GONE);
                rlOnePic.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
            } else if (forms.equals("F005")) {
                flMedia.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);
                llMorePic.setVisibility(View.VISIBLE);
                rlOnePic.setVisibility(View.VISIBLE);
                tvContent.setVisibility(View.VISIBLE);
            } else if (forms.equals("F004")) {
                mStandardGSYVideoPlayer.setVisibility(View.VISIBLE);
                flMedia.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.VISIBLE);
                llMorePic.setVisibility(View.GONE);
                rlOnePic.setVisibility(View.GONE);
                tvContent.setVisibility(View.VISIBLE);
            }
        }

        // 打开图片浏览页
        public static void openPictureGallery(AdapterNearByDynamic.NormalHolder holder, BeanDynamicList
                beanDynamicList, int position) {

            // Collects every image path in list order and opens the viewer at index position;
            // getImage must be non-null. The method is static and has no outer instance, so it
            // reaches the context through holder.getAdapter().
            ArrayList<String> imgs = new ArrayList<>();
            for (int i = 0; i < beanDynamicList.getImage().size(); i++) {
                imgs.add(beanDynamicList.getImage().get(i).getPath());
            }

            DynamicPictureActivity.start(holder.getAdapter().mContext, imgs, position, false, false, -1, false);
        }

        /**
         * Returns the enclosing adapter. It is private, but openPictureGallery, in the same class,
         * can call it on any holder.
         */
        private AdapterNearByDynamic getAdapter() {
            return AdapterNearByDynamic.this;
        }

    }

    /**
     * Callback type that receives a dynamic's id; the adapter holds one in itemSelectedListener.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String dynamicId);
    }

}
