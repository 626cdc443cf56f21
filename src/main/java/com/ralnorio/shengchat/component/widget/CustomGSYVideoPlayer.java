/*
 * Wraps the library's standard video player with a custom layout and reports playback and
 * control-visibility changes to two optional listeners. Most overrides let the parent class act
 * first and then notify the listener. Each call is guarded by a null check, so either listener may
 * be left unset. Double taps are reported before the parent handles them. Full-screen swipes lose
 * their seek, volume and brightness effects.
 */
package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ralnorio.shengchat.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * description: 自定义视屏播放
 */
public class CustomGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Receives start, pause, resume, completion and error events. While it is null, none of these
     * are reported.
     */
    public PlayStatusChangeListener playStatusListener;

    public interface PlayStatusChangeListener {

        void onPlayStart();

        void onCompleteUiShown();

        void onPlayPause();

        void onPlayResume();

        void onPlayError();

    }

    public void setOnPlayStatusChangeListener(PlayStatusChangeListener playStatusListener) {
        this.playStatusListener = playStatusListener;
    }

    /**
     * Receives calls when the controls return to their normal state or are all hidden.
     */
    public ViewFlagChangeListener viewFlagListener;

    public void setOnViewFlagChangeeListener(ViewFlagChangeListener viewFlagListener) {
        this.viewFlagListener = viewFlagListener;
    }

    public interface ViewFlagChangeListener {
        void onNormalUiChanged();

        void onHideAllWidgets();
    }

    public CustomGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomGSYVideoPlayer(Context context) {
        super(context);
    }

    public CustomGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_custom;
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (playStatusListener != null) {
            playStatusListener.onPlayError();
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        if (viewFlagListener != null) {
            viewFlagListener.onNormalUiChanged();
        }
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        if (viewFlagListener != null) {
            viewFlagListener.onHideAllWidgets();
        }
    }

    @Override
    public void onClickUiToggle() {
        // A tap that toggles the controls is reported through onNormalUiChanged, the same callback
        // that changeUiToNormal uses.
        super.onClickUiToggle();
        if (viewFlagListener != null) {
            viewFlagListener.onNormalUiChanged();
        }
    }

    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        if (playStatusListener != null) {
            playStatusListener.onCompleteUiShown();
        }
    }


    @Override
    public void onVideoPause() {
        super.onVideoPause();
        if (playStatusListener != null) {
            playStatusListener.onPlayPause();
        }
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
        if (playStatusListener != null) {
            playStatusListener.onPlayResume();
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        if (playStatusListener != null) {
            playStatusListener.onPlayStart();
        }
    }

    @Override
    public void touchDoubleUp() {
        // The state is read before super.touchDoubleUp() runs. A player that is PLAYING at the tap
        // is reported as pausing, and any other state is reported as starting.
        if (playStatusListener != null) {
            if (getCurrentState() == CURRENT_STATE_PLAYING) {
                playStatusListener.onPlayPause();
            } else {
                playStatusListener.onPlayStart();
            }
        }
        super.touchDoubleUp();
    }

    /**
     * 全屏滑动时不调节进度、音量和亮度
     */
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // The parent call decides what kind of gesture the swipe is. Clearing the three flags
        // afterwards stops that swipe from seeking or changing volume or brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

}
