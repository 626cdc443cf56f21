/* Stand-in for GSYVideoPlayer's VideoAllCallBack (not served): the player's life-cycle events. */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
