/*
 * Plays one video from a URL, starting at a given offset, with no title and with the base
 * orientation. start puts the url and offset into an intent, and onCreate reads them back with the
 * same keys. onCreate then prepares the custom Jzvd player, hands it the activity's time labels
 * and seek bar, and starts playback automatically. onPause releases all players, and onDestroy
 * resets the saved progress for the url to 0.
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

public class VideoVerticalActivity extends BaseStatusBarActivity {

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

    @BindView(R.id.total_view)
    public TextView mTotalView;
    /**
     * This is the start offset from the intent. It defaults to 0 when the extra is absent.
     */
    public long position;
    public String url;

    /**
     * The flags reuse an existing instance in the task through onNewIntent and clear the
     * activities above it, instead of stacking a new player.
     */
    public static void start(Context context, String url, long position) {
        // The intent_url and intent_position keys must match the ones read in onCreate.
        Intent intent = ActivityHelper.createIntent(context, VideoVerticalActivity.class, "intent_url", url);
        intent.putExtra("intent_position", position);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public boolean isStatusBarLight() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_vertical);
        Intent intent = getIntent();
        // When the intent is null, url stays null and the offset stays 0.
        if (intent != null) {
            this.url = intent.getStringExtra("intent_url");
            this.position = intent.getLongExtra("intent_position", 0L);
        }
        // setUp comes first, because the seek offset and the start click both act on the source
        // set here.
        this.mJCVideoPlayerStandardCustom.setUp(this.url, "", 1);
        // The poster is loaded from the video url with a frame parameter appended, so an image
        // shows before playback.
        GlideUtils.loadImage(this.mJCVideoPlayerStandardCustom.posterImageView, CommonUtils.appendVideoFrameParam(this.url));
        this.mJCVideoPlayerStandardCustom.seekToInAdvance = this.position;
        // The Jzvd base fields are replaced so the player drives the activity's labels and seek
        // bar instead of its own.
        Jzvd jCVideoPlayerStandardCustom = this.mJCVideoPlayerStandardCustom;
        jCVideoPlayerStandardCustom.currentTimeTextView = this.mCurrentView;
        jCVideoPlayerStandardCustom.totalTimeTextView = this.mTotalView;
        jCVideoPlayerStandardCustom.progressBar = this.mBottomSeekProgressView;
        // The player listens to the seek bar, so a user drag seeks playback.
        jCVideoPlayerStandardCustom.progressBar.setOnSeekBarChangeListener(jCVideoPlayerStandardCustom);
        this.mIvLeft.setOnClickListener(view -> finish());
        // The start button is clicked through code so the video starts without a tap.
        this.mJCVideoPlayerStandardCustom.startButton.performClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the stored progress for this url to 0 after the activity is destroyed.
        JZUtils.saveProgress(this, this.url, 0L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player on pause, so the video stops when the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }
}
