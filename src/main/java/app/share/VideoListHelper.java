package app.share;

import android.graphics.Rect;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.component.widget.JCVideoPlayerStandardCustom;

public class VideoListHelper {
    // Adapter position of the first visible item
    public int firstVisiblePosition;

    // Number of visible items, the first one included
    public int visibleCount;
    public int containerTop;
    public int containerBottom;
    public RecyclerView.OnScrollListener scrollListener = null;

    // Video currently chosen for playback
    public JCVideoPlayerStandardCustom currentVideo;
    public int videoViewId ;

    /**
     * @param topHeight screen Y a video's top must lie below
     * @param height    screen Y a video's middle must lie above
     */
    public VideoListHelper(int topHeight, int height) {
        containerTop = topHeight;
        containerBottom = height;

    }

    /**
     * Whether the video's top is below the container top and its middle above the container bottom.
     */
    public final boolean isInVisibleArea(JCVideoPlayerStandardCustom view) {
        Rect videoRect = new Rect();
        view.getLocalVisibleRect(videoRect);
        int[] screenPosition = new int[2];
        view.getLocationOnScreen(screenPosition);
        Log.e("VideoListHelper", "screenPosition:" + screenPosition[1] + "---getHeight:" + view.getHeight() / 2+
                "----mMaxContainerBottom:"+containerBottom);

        int screenBottom = screenPosition[1] + view.getHeight() / 2;
        return screenPosition[1] > containerTop && screenBottom < containerBottom;
    }

}
