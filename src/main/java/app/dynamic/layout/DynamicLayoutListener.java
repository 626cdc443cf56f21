/*
 * Waits until the list has been laid out, then creates the fragment's VideoListHelper from the
 * list's on-screen top and a bottom limit. It then attaches a VideoScrollListener to the list.
 */
package app.dynamic.layout;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.share.VideoListHelper;
import app.share.VideoScrollListener;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.dynamic.DynamicListFragment;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class DynamicLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DynamicListFragment fragment;

    public DynamicLayoutListener(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first makes this run once; otherwise every later layout pass would build
        // another helper and add another scroll listener.
        fragment.rv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] location = new int[2];
        fragment.rv.getLocationOnScreen(location);
        // Screen height minus 80 dp in pixels. On a 2340 px screen where 80 dp is 240 px, this
        // gives 2100.
        final int offset = ScreenUtil.getScreenHeight(fragment.rv.getContext()) - ScreenUtil.dip2px(80);
        fragment.videoListHelper = new VideoListHelper(location[1], offset);
        VideoListHelper helper = fragment.videoListHelper;
        RecyclerView recyclerView = fragment.rv;
        helper.videoViewId = R.id.video_item_player;
        recyclerView.addOnScrollListener(helper.scrollListener = new VideoScrollListener(helper));
    }
}
