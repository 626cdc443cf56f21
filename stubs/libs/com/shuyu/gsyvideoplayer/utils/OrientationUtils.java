/* Stand-in for GSYVideoPlayer's OrientationUtils (not served; the real one follows the sensor).
 * Plain form: no sensor; the screen type is the host activity's requested orientation, which the
 * player's full-screen button switches between portrait and landscape. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class OrientationUtils {
    private final WeakReference<Activity> activity;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = new WeakReference<>(activity);
    }

    public int getScreenType() {
        Activity a = activity.get();
        return a != null && a.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void releaseListener() {
        activity.clear();
    }
}
