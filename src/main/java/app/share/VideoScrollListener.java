/*
 * Drives autoplay in a video list through a shared VideoListHelper. Every scroll event records the
 * first visible adapter position and the visible item count. When scrolling turns idle, the
 * current video is paused if it has left the area, and then the visible children are scanned for a
 * visible player view with the helper's view id. The first such player that lies inside the area
 * and whose state is neither 5 nor 1 is started.
 */
package app.share;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.component.widget.JCVideoPlayerStandardCustom;

/**
 * Starts the video that lies in the visible area once the list stops scrolling.
 */
public class VideoScrollListener extends RecyclerView.OnScrollListener {

    public final VideoListHelper helper;

    public VideoScrollListener(VideoListHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Stop the current video once it has left the visible area
                JCVideoPlayerStandardCustom current = helper.currentVideo;
                if (current != null && !helper.isInVisibleArea(current)) {
                    helper.currentVideo.pauseVideo();
                }
                // These are child indexes of the layout manager, not adapter positions, and
                // visibleCount is only set in onScrolled, so while onScrolled has never run the
                // count is 0 and nothing starts.
                for (int i = 0; i < helper.visibleCount; i++) {
                    View child = layoutManager.getChildAt(i);
                    if (child != null) {
                        JCVideoPlayerStandardCustom video = (JCVideoPlayerStandardCustom) child.findViewById(helper.videoViewId);
                        if (video != null) {
                            Log.e("VideoListHelper", "autoPlayVideo_jcVideoPlayerStandard：" + i);
                            Log.e("VideoListHelper", "--- jcVideoPlayerStandard.getVisibility() == View.VISIBLE:"
                                    + (video.getVisibility() == View.VISIBLE));
                        }
                        if (video != null && video.getVisibility() == View.VISIBLE) {
                            // Every visible player becomes current even when it is not started, so
                            // after a loop with no start the last visible player checked is the
                            // current one.
                            helper.currentVideo = video;
                            if (helper.isInVisibleArea(video)) {
                                int state = helper.currentVideo.state;
                                if (state != 5 && state != 1) {
                                    Log.e("VideoListHelper", "performClick:" + helper.currentVideo.getUrl());
                                    helper.currentVideo.startVideo();
                                    return;
                                }
                            }
                            Log.e("VideoListHelper", "rect.bottom == videoHeight--currentState:" + helper.currentVideo.state);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            helper.firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            // With first 3 and last 5 the count is 3; an empty list gives -1 for both and a count
            // of 1, and the idle loop then finds no child at index 0.
            helper.visibleCount = lastVisiblePosition - helper.firstVisiblePosition + 1;

        }
    }
}
