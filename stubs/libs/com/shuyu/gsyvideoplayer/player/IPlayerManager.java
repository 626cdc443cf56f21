/* Stand-in for GSYVideoPlayer's IPlayerManager (not served): the type of a player kernel class;
 * the app only names it (the stand-in plays through android.widget.VideoView). */
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
