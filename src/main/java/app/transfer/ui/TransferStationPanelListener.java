/*
 * Follows the sliding-up panel on the transfer station screen. While the panel slides, the full
 * title, divider and c5 background show only above an offset of 0.92, and the collapsed title
 * shows otherwise. Once the panel reaches EXPANDED, dragging and refresh are switched off, the
 * next button appears and the activity installs the layout manager with false.
 */
package app.transfer.ui;

import android.util.Log;
import android.view.View;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.component.widget.slidinguppanel.SlidingUpPanelLayout;

public class TransferStationPanelListener implements SlidingUpPanelLayout.PanelSlideListener {

    private final TransferStationActivity activity;

    public TransferStationPanelListener(TransferStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        Log.d("slideOffset", String.valueOf(slideOffset));
        // The test is strictly greater, so at exactly 0.92 the collapsed look stays; 0.95 shows
        // rlTitle, and 0.5 shows mRlCollapsedTitle.
        if (slideOffset > 0.92) {
            activity.rlTitle.setVisibility(View.VISIBLE);
            activity.mRlCollapsedTitle.setVisibility(View.GONE);
            activity.mViewDevider.setVisibility(View.VISIBLE);
            activity.slidingLayout.setBackgroundResource(R.color.c5);
        } else {
            // INVISIBLE keeps the full title's space in the layout, while the divider uses GONE
            // and collapses.
            activity.rlTitle.setVisibility(View.INVISIBLE);
            activity.mRlCollapsedTitle.setVisibility(View.VISIBLE);
            activity.mViewDevider.setVisibility(View.GONE);
            activity.slidingLayout.setBackgroundResource(R.color.transparent);

        }
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        //底部完全展开时，禁止拖动面板和刷新，显示下一步按钮
        if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            // Nothing in this listener turns touch or refresh back on, and the other panel states
            // are ignored.
            activity.slidingLayout.setTouchEnabled(false);
            activity.smartRefreshLayout.setEnableLoadMore(false);
            activity.smartRefreshLayout.setEnableRefresh(false);
            activity.rlNext.setVisibility(View.VISIBLE);
            TransferStationActivity.setAdjustLayoutManager(activity, false);
        }
    }
}
