/*
 * Binds the topic details screen's views to fields of a TopicDetailsActivity, and later releases
 * them. The constructor looks up each view by id in the given source view and casts it to the
 * field's type. It also loads one string array from the source's resources. unbind must be called
 * only once; after it, every view field on the activity holds null.
 */
package com.ralnorio.shengchat.component.activity.topic;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.widget.Banner;
import com.ralnorio.shengchat.component.widget.ViewPagerNoSlideTopic;

public class TopicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind clears it, and its null state is how a second unbind call is detected.
   */
  public TopicDetailsActivity target;

  public TopicDetailsActivity_ViewBinding(final TopicDetailsActivity target, View source) {
    this.target = target;

    // Each lookup raises an exception if the id is absent from source or the view is not of the
    // requested class. The quoted text names the field in that error. Every id listed here must
    // therefore exist in the inflated layout before this constructor runs.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mTabLayoutResult = Utils.findRequiredViewAsType(source, R.id.tab_layout_result, "field 'mTabLayoutResult'", SlidingTabLayout.class);
    target.mVpResult = Utils.findRequiredViewAsType(source, R.id.vp_result, "field 'mVpResult'", ViewPagerNoSlideTopic.class);
    target.mIvAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'mIvAction'", ImageView.class);
    target.mTvTopicAb = Utils.findRequiredViewAsType(source, R.id.tv_topic_ab, "field 'mTvTopicAb'", TextView.class);
    target.mRlContentAb = Utils.findRequiredViewAsType(source, R.id.rl_content_ab, "field 'mRlContentAb'", RelativeLayout.class);
    target.mLlContentAll = Utils.findRequiredViewAsType(source, R.id.ll_content_all, "field 'mLlContentAll'", LinearLayout.class);
    target.mTvTextOpen = Utils.findRequiredViewAsType(source, R.id.tv_text_open, "field 'mTvTextOpen'", TextView.class);
    target.mTvTitleTopic = Utils.findRequiredViewAsType(source, R.id.tv_title_topic, "field 'mTvTitleTopic'", TextView.class);
    target.mTvCcontentTopic = Utils.findRequiredViewAsType(source, R.id.tv_ccontent_topic, "field 'mTvCcontentTopic'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mIvVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mIvVideoCover'", ImageView.class);
    target.mIvVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_video_play, "field 'mIvVideoPlay'", ImageView.class);
    target.mRlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'mRlVideo'", RelativeLayout.class);
    target.mRlMedia = Utils.findRequiredViewAsType(source, R.id.rl_media, "field 'mRlMedia'", RelativeLayout.class);
    // The array is resolved through the source view's context, so it follows that context's
    // configuration, such as its locale. It is read once here and is not a view.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mTitleTexts = res.getStringArray(R.array.arr_topic_details_title);
  }

  @Override
  public void unbind() {
    // Copying the field to a local before clearing it lets the rest of the method reach the
    // activity. A later unbind call then sees null and throws.
    TopicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared, so the activity no longer holds the views once the layout
    // is gone. mTitleTexts keeps its array.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvTitleRight = null;
    target.mLlTitle = null;
    target.mTvRight = null;
    target.mTabLayoutResult = null;
    target.mVpResult = null;
    target.mIvAction = null;
    target.mTvTopicAb = null;
    target.mRlContentAb = null;
    target.mLlContentAll = null;
    target.mTvTextOpen = null;
    target.mTvTitleTopic = null;
    target.mTvCcontentTopic = null;
    target.mTvNum = null;
    target.mBanner = null;
    target.mIvVideoCover = null;
    target.mIvVideoPlay = null;
    target.mRlVideo = null;
    target.mRlMedia = null;
  }
}
