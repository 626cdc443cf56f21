/*
 * Lets the user drag the player's seek bar. Starting a touch pauses playback and sets isPlaying,
 * and each range change stores the bar value in progressRatio. When the touch ends while the
 * player is paused and isPlaying is set, the listener seeks and resumes, and then it clears the
 * flag.
 */
package app.dynamic.listeners;

import android.util.Log;

import com.jaygoo.widget.RangeSeekBar;
import com.ralnorio.shengchat.component.activity.dynamic.SimplePlayerActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import com.jaygoo.widget.OnRangeChangedListener;

//SimplePlayerActivity视频播放拖动进度条监听
public class SimplePlayerSeekListener implements OnRangeChangedListener {

    public final SimplePlayerActivity activity;

    public SimplePlayerSeekListener(SimplePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(RangeSeekBar rangeSeekBar, float v, float v1, boolean b) {
        Log.d("klasdk",String.valueOf(v));
        activity.progressRatio = v;
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean b) {
        if (activity.player.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE){
            if (activity.isPlaying){
                float progress = activity.progressRatio;
                // The bar value is used as a percent of totalDuration, reduced by 5 when it is
                // above 5. For example, 100000 and 40 give seekTo(35000), while 3 gives
                // seekTo(3000).
                activity.player.seekTo((long) ((activity.totalDuration / 100) * (progress > 5 ? progress - 5 : progress)));
                activity.player.onVideoResume();
            }
            // The flag is cleared even when no seek happened, so the next touch end resumes only
            // after a new touch start.
            activity.isPlaying = false;
        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean b) {
        activity.player.onVideoPause();
        activity.isPlaying = true;
    }
}
