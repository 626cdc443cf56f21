/*
 * Shows one topic: a header with title, description and either an image banner or a video cover,
 * above two tabs of TopicGroupRoomFragment. Both tabs share the same location and topic id.
 * onCreate reads those values from the intent that start writes, builds the tabs and listeners,
 * and then requests the topic detail, which reaches showTopicDetail to fill the header. The media
 * kind is chosen from the first resource's type. A long description is cut to about two lines and
 * ends with a coloured, tappable "更多" marker.
 */
package com.ralnorio.shengchat.component.activity.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindArray;
import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.activity.dynamic.DynamicPictureActivity;
import com.ralnorio.shengchat.component.adapter.AdapterTopicDetailsPic;
import com.ralnorio.shengchat.component.fragment.topic.TopicGroupRoomFragment;
import com.ralnorio.shengchat.component.widget.Banner;
import com.ralnorio.shengchat.component.widget.ViewPagerNoSlideTopic;
import com.ralnorio.shengchat.network.modle.bean.topic.BeanTopicDetail;
import com.sdk.work.utils.GlideUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.youth.banner.indicator.CircleIndicator;

import app.network.NetworkClient;
import app.network.api.TopicApi;
import topic.TopicDetailObserver;
import topic.TopicDetailPresenter;
import app.topic.ui.TopicDetailsCloseClickListener;
import app.topic.ui.TopicDetailsCollapseClickListener;
import app.topic.ui.TopicExpandSpan;
import app.topic.ui.TopicPublishDynamicClickListener;
import app.topic.ui.TopicShareClickListener;
import app.topic.ui.TopicTabPageListener;
import app.topic.ui.TopicVideoClickListener;
import app.adapter.click.FragmentTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 */
public class TopicDetailsActivity extends BaseRecycleActivity implements TopicDetailPresenter.TopicDetailView {

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ll_title)
    public LinearLayout mLlTitle;
    @BindView(R.id.iv_title_right)
    public ImageView mIvTitleRight;
    @BindView(R.id.tv_right)
    public TextView mTvRight;
    @BindView(R.id.tabLayout_result)
    public SlidingTabLayout mTabLayoutResult;
    @BindView(R.id.vp_result)
    public ViewPagerNoSlideTopic mVpResult;
    @BindView(R.id.tv_title_topic)
    public TextView mTvTitleTopic;
    @BindView(R.id.tv_ccontent_topic)
    public TextView mTvCcontentTopic;
    @BindView(R.id.rl_media)
    public RelativeLayout mRlMedia;
    @BindView(R.id.rl_video)
    public RelativeLayout mRlVideo;
    @BindView(R.id.iv_video_play)
    public ImageView mIvVideoPlay;
    @BindView(R.id.iv_video_cover)
    public ImageView mIvVideoCover;
    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.tv_num)
    public TextView mTvNum;
    @BindView(R.id.tv_topic_ab)
    public TextView mTvTopicAb;
    @BindView(R.id.tv_text_open)
    public TextView mTvTextOpen;
    @BindView(R.id.ll_content_all)
    public LinearLayout mLlContentAll;
    @BindView(R.id.rl_content_ab)
    public RelativeLayout mRlContentAb;
    @BindView(R.id.iv_action)
    public ImageView mIvAction;
    /**
     * Pager pages in tab order; indexes 0 and 1 match the 0 and 1 passed to each fragment.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * These defaults are replaced by the intent extras in onCreate and become null when an extra
     * is absent.
     */
    public String latitude = "";
    public String longitude = "";
    public String topicId = "";
    public int currentTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_details);

        Intent intent = getIntent();
        if (intent != null) {
            latitude = intent.getStringExtra("intent_lat");
            longitude = intent.getStringExtra("intent_lng");
            topicId = intent.getStringExtra("intent_topic_id");
        }

        mIvBack.setOnClickListener(new TopicDetailsCloseClickListener(this));
        mTvTitle.setText("话题详情");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new TopicShareClickListener(this));

        fragments.clear();
        // Both tabs get the same location and topic id and differ only in the last argument, 0 or
        // 1. Their titles come from mTitleTexts.
        fragments.add(new TopicGroupRoomFragment(latitude, longitude, topicId, 0));
        fragments.add(new TopicGroupRoomFragment(latitude, longitude, topicId, 1));
        FragmentTabPagerAdapter fragmentTabPagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), mTitleTexts, fragments);
        mVpResult.setAdapter(fragmentTabPagerAdapter);
        mTabLayoutResult.setViewPager(mVpResult);
        mVpResult.addOnPageChangeListener(new TopicTabPageListener(this));
        // getTitleView can return null, hence the check; only tab 0 is given the bold 19 sp style
        // here.
        if (mTabLayoutResult.getTitleView(0) != null) {
            mTabLayoutResult.getTitleView(0).setTypeface(app.common.util.CommonUtils.getBoldTypeface());
            mTabLayoutResult.getTitleView(0).setTextSize(19);
        }

        mTvTextOpen.setOnClickListener(new TopicDetailsCollapseClickListener(this));
        mIvAction.setOnClickListener(new TopicPublishDynamicClickListener(this));
        // The action button sits 200 dp above the bottom of the screen through its top margin;
        // e.g. a 2340 px screen at density 3 gives 2340 - 600 = 1740 px. Layout params without
        // margins leave it where the layout put it.
        ViewGroup.LayoutParams layoutParams = mIvAction.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ScreenUtil.getScreenHeight(this) - ScreenUtil.dip2px(200);
            mIvAction.setLayoutParams(layoutParams);
        }

        TopicDetailPresenter presenter = (TopicDetailPresenter) getPresenter();
        // The request is made once per creation with topicId from the intent; a null id is passed
        // as it is.
        NetworkClient.subscribeOnMain(NetworkClient.createService(TopicApi.class).getTopicDetail(topicId), new TopicDetailObserver(presenter));
    }

    @Override
    public void showTopicDetail(BeanTopicDetail data) {
        if (data != null) {
            // A null field leaves the layout's own text in place. The description goes to both the
            // full view and the abstract view, and the abstract is reworked further below.
            if (data.getTitle() != null) {
                mTvTitleTopic.setText(data.getTitle());
            }
            if (data.getDesc() != null) {
                mTvCcontentTopic.setText(data.getDesc());
                mTvTopicAb.setText(data.getDesc());
            }
            // Only the first resource decides the media kind. Type 1 shows the image banner and
            // type 2 the video cover. Any other type, an empty list or no list leaves the media
            // views as the layout set them.
            boolean isImage = false;
            List<BeanTopicDetail.BeanTopicResource> topic_resource = data.getTopic_resource();
            if (topic_resource != null && !topic_resource.isEmpty()) {
                BeanTopicDetail.BeanTopicResource res = topic_resource.get(0);
                if (res != null && res.getType() == 1) {
                    isImage = true;
                }
            }
            if (isImage) {
                List<BeanTopicDetail.BeanTopicResource> topicResource = data.getTopic_resource();
                mRlMedia.setVisibility(View.VISIBLE);
                mRlVideo.setVisibility(View.GONE);
                mBanner.setVisibility(View.VISIBLE);
                mTvNum.setVisibility(View.VISIBLE);
                int imageHeight = 0;
                // The media box is the screen width less 24 dp, at a 327:183 ratio; e.g. 1080 px
                // at density 3 gives a width of 1008 px and a height of 1008 * 183 / 327 = 564 px
                // after integer division.
                int maxWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(24);

                imageHeight = maxWidth * 183 / 327;
                ViewGroup.LayoutParams layoutParams = mRlMedia.getLayoutParams();
                layoutParams.width = maxWidth;
                layoutParams.height = imageHeight;
                mRlMedia.setLayoutParams(layoutParams);

                AdapterTopicDetailsPic bannerImage = new AdapterTopicDetailsPic(topicResource);
                // A tap opens the picture viewer with every resource path, starting at the tapped
                // position.
                bannerImage.setOnBannerListener((bannerItem, position) -> {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < topicResource.size(); i++) {
                        list.add(topicResource.get(i).getPath());
                    }
                    DynamicPictureActivity.start(TopicDetailsActivity.this, list, position, false, true, -1, false);
                });

                mBanner.setOnBannerPageChangeListener(position -> {
                    mTvNum.setVisibility(View.VISIBLE);
                    // position + 1 is added before the string is joined, so the first of three
                    // images reads "1/3".
                    mTvNum.setText(position + 1 + "/" + topicResource.size());
                });

                mBanner.setAdapter(bannerImage);
                mBanner.setIndicator(new CircleIndicator(this));
            } else {
                boolean isVideo = false;
                List<BeanTopicDetail.BeanTopicResource> res = data.getTopic_resource();
                if (res != null && !res.isEmpty()) {
                    BeanTopicDetail.BeanTopicResource firstResource = res.get(0);
                    if (firstResource != null && firstResource.getType() == 2) {
                        isVideo = true;
                    }
                }
                if (isVideo) {
                    BeanTopicDetail.BeanTopicResource resource = data.getTopic_resource().get(0);
                    mRlMedia.setVisibility(View.VISIBLE);
                    mRlVideo.setVisibility(View.VISIBLE);
                    mBanner.setVisibility(View.GONE);
                    mTvNum.setVisibility(View.GONE);
                    int imageHeight = 0;
                    int maxWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(24);

                    imageHeight = maxWidth * 183 / 327;
                    ViewGroup.LayoutParams layoutParams = mRlMedia.getLayoutParams();
                    layoutParams.width = maxWidth;
                    layoutParams.height = imageHeight;
                    mRlMedia.setLayoutParams(layoutParams);
                    // The cover is loaded from the thumbnail, but only when the resource's path is
                    // non-empty.
                    if (!TextUtils.isEmpty(resource.getPath())) {
                        GlideUtils.loadImage(mIvVideoCover, resource.getThumbnail());
                    }

                    // The click listener keeps this first resource of the list.
                    mRlVideo.setOnClickListener(new TopicVideoClickListener(this, resource));

                }
            }

            String tip = data.getDesc();
            if (!TextUtils.isEmpty(tip)) {
                mTvTopicAb.setText(tip);
                // The width is the screen less 48 dp. Dividing it by the text size in px estimates
                // the characters per line, and the result is doubled for two lines; e.g. 1000 px
                // at 40 px text gives round(25) * 2 = 50 characters.
                int maxWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(48);
                // 简介最多显示两行，超出时截断并追加“更多”
                int maxCount = Math.round(maxWidth / mTvTopicAb.getTextSize()) * 2;
                if (tip.length() > maxCount) {
                    mRlContentAb.setVisibility(View.VISIBLE);
                    mLlContentAll.setVisibility(View.GONE);
                    mTvTextOpen.setVisibility(View.VISIBLE);
                    // Continuing the example, a longer description keeps its first 44 characters
                    // and gains the 9-character suffix "... 更多   ", for 53 in all. maxCount must
                    // be at least 6 for this substring.
                    tip = tip.substring(0, maxCount - 6) + "... " + "更多" + "   ";
                    SpannableStringBuilder builder = new SpannableStringBuilder(tip);
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_text_close);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF9948"));
                    // The last six characters are " 更多   ". The colour span and the expand span
                    // cover all six, and the image span draws the close icon over the final three
                    // spaces.
                    builder.setSpan(span, tip.length() - 6, tip.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), tip.length() - 3, tip.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new TopicExpandSpan(this), builder.length() - 6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvTopicAb.setText(builder);
                    // LinkMovementMethod makes the text view pass taps on to clickable spans in
                    // its text.
                    mTvTopicAb.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    // A description that fits is shown whole in the full view, with the abstract
                    // and the toggle hidden.
                    mLlContentAll.setVisibility(View.VISIBLE);
                    mRlContentAb.setVisibility(View.GONE);
                    mTvTextOpen.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public Object createPresenter() {
        return new TopicDetailPresenter(this);
    }

    /**
     * Builds the intent with the three extras that onCreate reads back, so the keys must match
     * there.
     */
    public static void start(Context context, String lat, String lng, String id) {
        Intent target = new Intent(context, TopicDetailsActivity.class);
        target.putExtra("intent_lat", lat);
        target.putExtra("intent_lng", lng);
        target.putExtra("intent_topic_id", id);
        context.startActivity(target);
    }

    /**
     * Titles for the two tabs, passed to the pager adapter in onCreate.
     */
    @BindArray(R.array.array_topic)
    public String[] mTitleTexts;
}
