/*
 * Reacts to slides of the more-replies panel, where each slide offset is only logged. Once the
 * panel settles EXPANDED, it locks the panel against touch drags and turns on both pull-to-refresh
 * and load-more of the activity's refresh layout. No other state is handled, so nothing here turns
 * these settings back.
 */
package app.dynamic.listeners;

import android.util.Log;
import android.view.View;

import com.ralnorio.shengchat.component.activity.dynamic.DynamicMoreReplyActivity;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;

//动态更多回复activity的面板滑动变化的监听
public class DynamicMoreReplyPanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    public final DynamicMoreReplyActivity activity;

    public DynamicMoreReplyPanelListener(DynamicMoreReplyActivity activity) {
        this.activity = activity;
    }

    //实时滑动百分比
    @Override
    public void onPanelSlide(View panel, float val) {
        Log.d("slideOffset", String.valueOf(val));
    }

    //状态监听
    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            // Touch is disabled only on EXPANDED; collapsing later does not enable it again.
            activity.slidingLayout.setTouchEnabled(false);
            activity.smartRefreshLayout.setEnableLoadMore(true);
            activity.smartRefreshLayout.setEnableRefresh(true);
        }
    }
}
