/* Stand-in for GSYVideoPlayer's GSYVideoProgressListener (not served): progress in percent,
 * buffered percent, position and duration in ms, reported while playing. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
