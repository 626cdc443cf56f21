/*
 * Plays one video in a full-screen player that was started for a result, and when it closes
 * returns RESULT_OK with a flag saying whether the user confirmed deleting the video. The player
 * reports progress through onProgress, which updates the time labels and range bar, and reports
 * state changes through the play-status and view-flag callbacks, which toggle the play button and
 * the overlay bars. The request code chosen by the caller decides the status bar style and whether
 * the top bar or the separate back icon is shown. The isReset flag, set on completion and cleared
 * on start, decides whether the play button restarts or pauses and resumes.
 */
package com.ralnorio.shengchat.component.activity.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaygoo.widget.RangeSeekBar;
import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.base.BaseRecycleActivity;
import com.ralnorio.shengchat.component.widget.CustomGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import app.common.util.CommonUtils;
import app.base.LifecycleCallback;
import app.dynamic.listeners.SimplePlayerSeekListener;
import com.jaeger.library.StatusBarUtil;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class SimplePlayerActivity extends BaseRecycleActivity implements GSYVideoProgressListener, CustomGSYVideoPlayer.PlayStatusChangeListener, CustomGSYVideoPlayer.ViewFlagChangeListener {


    public CustomGSYVideoPlayer player;

    public OrientationUtils orientationUtils;

    public String videoUrl;

    public float progressRatio;

    /**
     * -1 means not yet known; the first progress callback fills it in.
     */
    public int totalDuration = -1;

    /**
     * Empty until the first progress callback, which formats the total duration once.
     */
    public String allTimeText = "";

    public int requestCode;

    public boolean isVideoDeleted;

    @BindView(R.id.tv_current_time)
    public TextView tvCurrentTime;
    @BindView(R.id.tv_all_time)
    public TextView tvAllTime;
    @BindView(R.id.rsk_range)
    public RangeSeekBar rsk;
    @BindView(R.id.iv_play)
    public ImageView ivPlay;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.rl_bottom_action)
    public View rlBottomAction;
    @BindView(R.id.rl_top)
    public View rlTop;

    public boolean isPlaying;
    /**
     * True after playback completes, so the next play tap restarts from the beginning instead of
     * resuming.
     */
    public boolean isReset;


    /**
     * The context is cast to Activity, so it must be one; the request code is passed in the extras
     * and is also the code used for the result.
     */
    public static void start(Context context, String videoUrl, int requestCode) {
        Intent intent = new Intent(context, SimplePlayerActivity.class);
        intent.putExtra("key_video_url", videoUrl);
        intent.putExtra("key_request_code", requestCode);
        Activity activity = (Activity) context;
        activity.startActivityForResult(intent, requestCode);
    }



    @Override
    public void onPlayStart() {
        ivPlay.setSelected(true);
        // A fresh start clears the completion state, so play taps go back to pausing and resuming.
        isReset = false;
    }

    @Override
    public void onPlayResume() {
        ivPlay.setSelected(true);
    }

    @Override
    public void onPlayPause() {
        ivPlay.setSelected(false);
    }

    @Override
    public void onPlayError() {
        ivPlay.setSelected(false);
    }


    @OnClick({R.id.iv_play, R.id.iv_back, R.id.iv_publish_back,R.id.iv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_play:
                if (isReset) {//播放完成后重头播放
                    player.startPlayLogic();
                    ivPlay.setSelected(true);
                } else {
                    // While playing a tap pauses; in every other state it resumes.
                    if (player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                        ivPlay.setSelected(false);
                        player.onVideoPause();
                    } else {
                        ivPlay.setSelected(true);
                        player.onVideoResume();
                    }
                }
                break;
            case R.id.iv_back:
            case R.id.iv_publish_back:
                finish();
                break;
            case R.id.iv_delete:
                // Deletion only marks the flag and closes; finish passes the flag back to the
                // caller.
                CommonUtils.showCommonCenterPopupSimple(this, R.string.str_publish_del_video, R.string.str_cancle, R.string.str_ok, new LifecycleCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        isVideoDeleted=true;
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    public Object createPresenter() {
        return null;
    }

    @Override
    public void onProgress(int progress, int secondaryProgress, int currentProgress, int totalProgress) {
        Log.d("onProgress", "progress = " + progress);
        Log.d("onProgress", "secProgress = " + secondaryProgress);
        Log.d("onProgress", "currentPosition = " + currentProgress);
        Log.d("onProgress", "duration = " + totalProgress);

        tvCurrentTime.setText(formatTime(currentProgress));
        // The total-time text and totalDuration are both captured from the first callback and are
        // not updated again.
        if (allTimeText.isEmpty()) {
            allTimeText = formatTime(totalProgress);
        }
        if (totalDuration == -1) {
            totalDuration = totalProgress;
        }
        tvAllTime.setText(allTimeText);
        rsk.setValue(progress);
    }

    @Override
    public void onCompleteUiShown() {
        // Set so that the next play tap calls startPlayLogic; the current-time label is set to the
        // full length.
        isReset = true;
        ivPlay.setSelected(false);
        tvCurrentTime.setText(allTimeText);
        onNormalUiChanged();
    }

    @Override
    public void finish() {
        // Every close through finish, including the back taps in onClick, returns RESULT_OK along
        // with the delete flag, which stays false unless deletion was confirmed.
        Intent intent=new Intent();
        intent.putExtra("key_is_delete_video",isVideoDeleted);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    public void onNormalUiChanged() {
        rlBottomAction.setVisibility(View.VISIBLE);
        // Request codes above 1 show the top bar and hide the separate back icon; 1 or less shows
        // only the back icon.
        if (requestCode > 1) {
            rlTop.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.INVISIBLE);
        } else {
            rlTop.setVisibility(View.GONE);
            ivBack.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public boolean usesStatusBar() {
        return false;
    }

    @Override
    public void onHideAllWidgets() {
        ivBack.setVisibility(View.INVISIBLE);
        rlBottomAction.setVisibility(View.INVISIBLE);
        rlTop.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the caller gave no code.
        requestCode = getIntent().getIntExtra("key_request_code", -1);

        // Codes above 0 get a translucent status bar in light mode, otherwise a translucent bar
        // over the image, so code 1 gets the light status bar but still the separate back icon.
        if (requestCode > 0) {
            StatusBarUtil.setTranslucent(SimplePlayerActivity.this, 0);
            StatusBarUtil.setLightMode(SimplePlayerActivity.this);
        } else {
            StatusBarUtil.setTranslucentForImageView(SimplePlayerActivity.this, 0, null);
        }
        setContentView(R.layout.activity_simple_player);

        videoUrl = getIntent().getStringExtra("key_video_url");
        player = findViewById(R.id.video_player);
        player.setOnPlayStatusChangeListener(this);
        player.setGSYVideoProgressListener(this);
        player.setOnViewFlagChangeeListener(this);
        // Caches the stream while playing and shows an empty title.
        player.setUp(videoUrl, true,"");
        orientationUtils = new OrientationUtils(this, player);
        // Touch gestures on the player are turned off, so control is through the play button and
        // the range bar.
        player.setIsTouchWiget(false);
        player.setLooping(true);
        player.startPlayLogic();
        rsk.setOnRangeChangedListener(new SimplePlayerSeekListener(this));
        if (requestCode > 1) {
            rlTop.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.INVISIBLE);
        } else {
            // Uses INVISIBLE here, while onNormalUiChanged uses GONE for the same case.
            rlTop.setVisibility(View.INVISIBLE);
            ivBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every GSY player, not only this one, after the activity has been torn down.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: paused when the screen leaves the foreground
        // and resumed when it returns.
        player.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            player.getFullscreenButton().performClick();
            return;
        }
        // Player callbacks are removed before the activity closes.
        player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * Turns milliseconds into "mm:ss" without an hours field: 125000 gives "02:05", 3725000 gives
     * "62:05", and values of 0 or less, as well as anything under 1000, give "00:00".
     */
    public static String formatTime(int time) {
        if (time <= 0) {
            return "00:00";
        }

        int second = time / 1000;
        int minute = second / 60;
        second %= 60;

        String secStr;
        String minStr;
        if (second < 10) {
            secStr = "0" + second;
        } else {
            secStr = String.valueOf(second);
        }

        if (minute < 10) {
            minStr = "0" + minute;
        } else {
            minStr = String.valueOf(minute);
        }

        return minStr + ":" + secStr;
    }
}
