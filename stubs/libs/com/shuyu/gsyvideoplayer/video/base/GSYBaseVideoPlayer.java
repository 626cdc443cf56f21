/* Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer / GSYVideoControlView (not served): the player
 * with its controls. Built in code (no library resources): the picture, and a bottom bar with the
 * full-screen button, which switches the host activity between portrait and landscape. A tap
 * toggles the controls, a double tap pauses or resumes, and a drag in full screen chooses, as the
 * library does, between seeking (horizontal), volume (vertical, right half) and brightness
 * (vertical, left half) through the mChangePosition / mChangeVolume / mBrightness flags; in the
 * normal size drags count only when setIsTouchWiget(true). When completion shows, the controls
 * come back. */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Builds the player view from a subclass layout when getLayoutId gives one, and otherwise adds a
 * bottom bar with a full-screen button in code. Every touch goes through one GestureDetector. A
 * tap shows or hides the bottom bar, and a double tap pauses, resumes or starts playback. A drag
 * sets one of the seek, volume or brightness flags, then applies the offset from the touch-down
 * point.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    private static final int TOUCH_SLOP_PX = 24;

    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected boolean mIsTouchWiget = true;

    protected ViewGroup mBottomContainer;
    protected ImageView mFullscreenButton;

    private GestureDetector gestures;
    private long seekBase = -1;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        init(context);
    }

    /** The layout a subclass gives for its controls, or 0 for the plain controls built in code. */
    public abstract int getLayoutId();

    private void init(Context context) {
        ViewGroup surfaceParent = this;
        int layout = getLayoutId();
        if (layout != 0) {
            try {
                View.inflate(context, layout, this);
                View container = findByName("surface_container");
                if (container instanceof ViewGroup) {
                    surfaceParent = (ViewGroup) container;
                }
                View full = findByName("fullscreen");
                if (full instanceof ImageView) {
                    mFullscreenButton = (ImageView) full;
                }
                View bottom = findByName("layout_bottom");
                if (bottom instanceof ViewGroup) {
                    mBottomContainer = (ViewGroup) bottom;
                }
            } catch (RuntimeException e) {
                removeAllViews();
            }
        }
        addSurface(surfaceParent);
        if (mFullscreenButton == null) {
            LinearLayout bar = new LinearLayout(context);
            bar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            mFullscreenButton = new ImageView(context);
            mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            int size = (int) (40 * context.getResources().getDisplayMetrics().density);
            bar.addView(mFullscreenButton, new LinearLayout.LayoutParams(size, size));
            addView(bar, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            if (mBottomContainer == null) {
                mBottomContainer = bar;
            }
        }
        mFullscreenButton.setOnClickListener(v -> toggleFullscreen());
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mChangePosition = false;
                mChangeVolume = false;
                mBrightness = false;
                seekBase = -1;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent now, float dx, float dy) {
                if (down == null) {
                    return false;
                }
                float deltaX = now.getX() - down.getX();
                float deltaY = now.getY() - down.getY();
                if (!mChangePosition && !mChangeVolume && !mBrightness) {
                    if (isFullscreen() || mIsTouchWiget) {
                        touchSurfaceMoveFullLogic(Math.abs(deltaX), Math.abs(deltaY));
                    }
                    if (mChangeVolume || mBrightness) {
                        boolean left = down.getX() < getWidth() / 2f;
                        mBrightness = mBrightness && left;
                        mChangeVolume = mChangeVolume && !left;
                    }
                }
                applyMove(deltaX, -dy);
                return true;
            }
        });
    }

    private View findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return true;
    }

    private boolean isFullscreen() {
        Context c = getContext();
        return c instanceof Activity
                && ((Activity) c).getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * Full screen here only switches the host activity's requested orientation, and isFullscreen
     * reads it back. The library instead builds a separate full-screen player in the window.
     */
    private void toggleFullscreen() {
        Context c = getContext();
        if (c instanceof Activity) {
            ((Activity) c).setRequestedOrientation(isFullscreen()
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Decides what a drag does: a horizontal one seeks, a vertical one sets volume or brightness. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > TOUCH_SLOP_PX || absDeltaY > TOUCH_SLOP_PX) {
            if (absDeltaX >= absDeltaY) {
                mChangePosition = mCurrentState != CURRENT_STATE_ERROR;
            } else {
                mChangeVolume = true;
                mBrightness = true;
            }
        }
    }

    private void applyMove(float deltaX, float stepY) {
        if (mChangePosition && mVideoView != null && getWidth() > 0) {
            int duration = mVideoView.getDuration();
            if (seekBase < 0) {
                seekBase = mVideoView.getCurrentPosition();
            }
            if (duration > 0) {
                long target = seekBase + (long) (deltaX / getWidth() * duration);
                seekTo(Math.max(0, Math.min(duration, target)));
            }
        } else if (mChangeVolume && getHeight() > 0) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int step = Math.round(stepY / getHeight() * max * 3);
                if (step != 0) {
                    int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC) + step;
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
                }
            }
        } else if (mBrightness && getHeight() > 0 && getContext() instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
            float current = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
            lp.screenBrightness = Math.max(0.01f, Math.min(1f, current + stepY / getHeight()));
            ((Activity) getContext()).getWindow().setAttributes(lp);
        }
    }

    /** A double tap: pause when playing, otherwise play. */
    protected void touchDoubleUp() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        } else {
            startPlayLogic();
        }
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    protected void onClickUiToggle() {
        if (mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE) {
            hideAllWidget();
        } else {
            changeUiToNormal();
        }
    }

    protected void changeUiToNormal() {
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(View.VISIBLE);
        }
    }

    protected void hideAllWidget() {
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(View.INVISIBLE);
        }
    }

    protected void changeUiToCompleteShow() {
        changeUiToNormal();
    }

    @Override
    protected void onAutoCompletion() {
        super.onAutoCompletion();
        changeUiToCompleteShow();
    }
}
