package com.ralnorio.shengchat.component.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The inline video player of the post lists, the post detail and the video pages: JiaoZi's JzvdStd
 * with a title setter, a pause for the list's scroll handling, the playing url, and a flag telling
 * whether the source is landscape, which decides the orientation of its full screen.
 */
public class JCVideoPlayerStandardCustom extends JzvdStd {

    /**
     * True when the video is wider than it is tall: full screen then turns to landscape.
     */
    public boolean landscape;

    public JCVideoPlayerStandardCustom(Context context) {
        super(context);
    }

    public JCVideoPlayerStandardCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScreen(boolean landscape) {
        this.landscape = landscape;
    }

    public void setTitle(String title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
        if (jzDataSource != null) {
            jzDataSource.title = title;
        }
    }

    /**
     * The url set up on this player, or null before setUp.
     */
    public String getUrl() {
        if (jzDataSource == null || jzDataSource.getCurrentUrl() == null) {
            return null;
        }
        return jzDataSource.getCurrentUrl().toString();
    }

    /**
     * Pauses the video if it is playing; the start button then resumes it.
     */
    public void pauseVideo() {
        if (state == STATE_PLAYING && mediaInterface != null) {
            mediaInterface.pause();
            onStatePause();
        }
    }

    @Override
    public void gotoFullscreen() {
        FULLSCREEN_ORIENTATION = landscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        super.gotoFullscreen();
    }
}
