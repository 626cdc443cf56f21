/* Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:GSYVideoPlayer, not served; the real one
 * drives ijkplayer's native code). As in the library, one player plays at a time: the manager keeps
 * the player that started last; onPause pauses it, releaseAllVideos stops and releases it. */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<GSYVideoView> current = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Called by a player that starts: the one playing before it is released. */
    public static void setCurrent(GSYVideoView player) {
        GSYVideoView old = current.get();
        if (old != null && old != player) {
            old.release();
        }
        current = new WeakReference<>(player);
    }

    public static void onPause() {
        GSYVideoView player = current.get();
        if (player != null) {
            player.onVideoPause();
        }
    }

    public static void releaseAllVideos() {
        GSYVideoView player = current.get();
        current = new WeakReference<>(null);
        if (player != null) {
            player.release();
        }
    }
}
