/*
 * Plays one video from a URL, starting at a given offset and optionally showing a title. start
 * packs the url, offset and title into an intent under fixed keys, and onCreate reads them back
 * using the same keys. onCreate then prepares the custom Jzvd player, routes its time labels and
 * progress bar to the activity's bottom bar, and starts playback automatically. onPause releases
 * every player, and onDestroy resets the saved progress for the url to 0.
 */
package com.ralnorio.shengchat.component.activity.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseStatusBarActivity;
import com.ralnorio.shengchat.component.widget.JCVideoPlayerStandardCustom;
import com.sdk.work.utils.GlideUtils;

import app.common.util.CommonUtils;

import cn.jzvd.JZUtils;

import app.helper.ActivityHelper;
import com.jaeger.library.StatusBarUtil;

public class VideoHorizontalActivity extends BaseStatusBarActivity {

    @BindView(R.id.bottom_seek_progress_view)
    public SeekBar mBottomSeekProgressView;

    @BindView(R.id.current_view)
    public TextView mCurrentView;

    @BindView(R.id.iv_left)
    public ImageView mIvLeft;

    @BindView(R.id.jCVideoPlayerStandardCustom)
    public JCVideoPlayerStandardCustom mJCVideoPlayerStandardCustom;

    @BindView(R.id.layout_bottom)
    public LinearLayout mLayoutBottom;

    @BindView(R.id.layout_bottom_view)
    public LinearLayout mLayoutBottomView;

    @BindView(R.id.ll_title)
    public LinearLayout mLlTitle;

    @BindView(R.id.total_view)
    public TextView mTotalView;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * This is the start offset taken from the intent. It stays 0 when the extra is missing or the
     * intent is null.
     */
    public long position;
    /**
     * This may be null when no title extra was sent, and in that case the title label keeps its
     * layout text.
     */
    public String title;
    public String url;

    /**
     * With SINGLE_TOP and CLEAR_TOP, an existing instance in the task has the activities above it
     * cleared. That instance then gets the new intent through onNewIntent instead of a fresh
     * onCreate.
     */
    public static void start(Context context, String url, long position, String title) {
        // The keys intent_url, intent_position and intent_title must match the ones read in
        // onCreate, or the values arrive empty.
        Intent intent = ActivityHelper.createIntent(context, VideoHorizontalActivity.class, "intent_url", url);
        intent.putExtra("intent_position", position);
        intent.putExtra("intent_title", title);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getScreenOrientation() {
        // This overrides the base activity's orientation value. VideoVerticalActivity keeps the
        // base default.
        return 0;
    }

    @Override
    public boolean isStatusBarLight() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The translucent status bar is applied before setContentView, so it is in place when the
        // layout first draws.
        StatusBarUtil.setTranslucent(this, 112);
        setContentView(R.layout.activity_video_horizontal);
        Intent intent = getIntent();
        // The intent null check keeps url null and the offset 0 rather than throwing.
        if (intent != null) {
            this.url = intent.getStringExtra("intent_url");
            this.title = intent.getStringExtra("intent_title");
            this.position = intent.getLongExtra("intent_position", 0L);
        }
        if (this.title != null) {
            this.mTvTitle.setText(this.title);
        }
        // setUp has to come before the seek offset and the start click, because those act on the
        // source set here.
        this.mJCVideoPlayerStandardCustom.setUp(this.url, "", 1);
        // The poster shows a frame derived from the same url, with a parameter appended, while the
        // video loads.
        GlideUtils.loadImage(this.mJCVideoPlayerStandardCustom.posterImageView, CommonUtils.appendVideoFrameParam(this.url));
        // The player applies this offset once playback begins, instead of starting from zero.
        this.mJCVideoPlayerStandardCustom.seekToInAdvance = this.position;
        // The player is upcast to Jzvd so its base-class fields can be replaced. The player then
        // updates the activity's bottom-bar labels and seek bar instead of its own.
        Jzvd jCVideoPlayerStandardCustom = this.mJCVideoPlayerStandardCustom;
        jCVideoPlayerStandardCustom.currentTimeTextView = this.mCurrentView;
        jCVideoPlayerStandardCustom.totalTimeTextView = this.mTotalView;
        jCVideoPlayerStandardCustom.progressBar = this.mBottomSeekProgressView;
        // The player itself listens to the seek bar, so dragging it seeks the video.
        jCVideoPlayerStandardCustom.progressBar.setOnSeekBarChangeListener(jCVideoPlayerStandardCustom);
        this.mIvLeft.setOnClickListener(view -> finish());
        // The start button is clicked through code so playback begins through the same path as a
        // user tap.
        this.mJCVideoPlayerStandardCustom.startButton.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stored progress for this url is reset to 0 after the activity is destroyed.
        JZUtils.saveProgress(this, this.url, 0L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every Jzvd player is released whenever the activity pauses, so playback does not
        // continue off screen.
        Jzvd.releaseAllVideos();
    }
}
