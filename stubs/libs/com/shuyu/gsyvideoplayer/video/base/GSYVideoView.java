/* Stand-in for GSYVideoPlayer's GSYVideoView (not served; the real one renders ijkplayer's output).
 * Plain form: a FrameLayout that plays its URL through android.widget.VideoView, keeps the
 * library's play states, loops when asked, reports progress to a GSYVideoProgressListener every
 * 300 ms while playing, and tells GSYVideoManager when it starts. */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final long PROGRESS_INTERVAL_MS = 300;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mLooping;
    protected VideoView mVideoView;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int bufferPercent;
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING || mVideoView == null) {
                return;
            }
            int duration = Math.max(mVideoView.getDuration(), 0);
            int position = Math.max(mVideoView.getCurrentPosition(), 0);
            if (mGSYVideoProgressListener != null && duration > 0) {
                mGSYVideoProgressListener.onProgress((int) (position * 100L / duration), bufferPercent, position, duration);
            }
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * fullFlag is ignored in this stub. In the library, this constructor records it to mark the
     * player as the full-screen one.
     */
    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
    }

    /** The VideoView that shows the picture, put into the given container. */
    protected void addSurface(ViewGroup container) {
        mVideoView = new VideoView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER);
        container.addView(mVideoView, 0, lp);
        mVideoView.setOnPreparedListener(mp -> {
            mp.setLooping(mLooping);
            mp.setOnBufferingUpdateListener((player, percent) -> bufferPercent = percent);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
            if (mCurrentState == CURRENT_STATE_PREPAREING) {
                startAfterPrepared();
            }
        });
        mVideoView.setOnCompletionListener(mp -> onAutoCompletion());
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            onError(what, extra);
            return true;
        });
    }

    /**
     * cacheWithPlay is ignored in this stub, so nothing is cached. In the library, true caches the
     * video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        return url != null && !url.isEmpty();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Starts from the beginning. */
    public void startPlayLogic() {
        if (mUrl == null || mVideoView == null) {
            return;
        }
        GSYVideoManager.setCurrent(this);
        mCurrentState = CURRENT_STATE_PREPAREING;
        mVideoView.setVideoURI(Uri.parse(mUrl));
    }

    /** Called once the source is prepared: playing begins. */
    public void startAfterPrepared() {
        mVideoView.start();
        mCurrentState = CURRENT_STATE_PLAYING;
        handler.removeCallbacks(progressTick);
        handler.post(progressTick);
    }

    public void seekTo(long position) {
        if (mVideoView != null && position >= 0) {
            mVideoView.seekTo((int) position);
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING && mVideoView != null) {
            mVideoView.pause();
            mCurrentState = CURRENT_STATE_PAUSE;
            handler.removeCallbacks(progressTick);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && mVideoView != null) {
            GSYVideoManager.setCurrent(this);
            mVideoView.start();
            mCurrentState = CURRENT_STATE_PLAYING;
            handler.post(progressTick);
        }
    }

    public void onError(int what, int extra) {
        mCurrentState = CURRENT_STATE_ERROR;
        handler.removeCallbacks(progressTick);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    protected void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        handler.removeCallbacks(progressTick);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
        }
    }

    /** Stops playback and frees the player. */
    public void release() {
        handler.removeCallbacks(progressTick);
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        mCurrentState = CURRENT_STATE_NORMAL;
    }
}
