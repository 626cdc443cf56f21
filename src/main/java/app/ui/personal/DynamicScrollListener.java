/*
 * Autoplays video in the personal dynamic list. When scrolling stops and Wi-Fi is connected, it
 * walks the visible rows from the top and clicks the start button of the first player shown in
 * full. Visible positions come from the fragment's layoutManager field, which must be set before
 * the list scrolls.
 */
package app.ui.personal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.fragment.userv2.FragmentPersonalDynamic;

import app.share.ViewVisibilityUtils;
import cn.jzvd.JZUtils;

public class DynamicScrollListener extends RecyclerView.OnScrollListener {

    public final FragmentPersonalDynamic fragment;

    public DynamicScrollListener(FragmentPersonalDynamic fragmentPersonalDynamic) {
        fragment = fragmentPersonalDynamic;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);

        if (i == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView rv = recyclerView;
            // The difference between these positions bounds the child loop: first 4 and last 6
            // checks children 0 to 2.
            int first = fragment.layoutManager.findFirstVisibleItemPosition();
            int last = fragment.layoutManager.findLastVisibleItemPosition();
            if (rv != null && JZUtils.isWifiConnected(rv.getContext()) && rv.getChildCount() != 0) {
                for (int j = 0; j <= last - first; ++j) {
                    View view = rv.getChildAt(j);
                    // A missing child ends the whole scan, not just this row.
                    if (view == null)
                        return;
                    View player = view.findViewById(R.id.video_item_player);
                    // Only a ratio of exactly 1.0 counts, so a player clipped by the list edge is
                    // skipped and the next row is tried.
                    if ((player instanceof Jzvd) && ViewVisibilityUtils.getVisibleRatio((Jzvd) player) == 1.0f) {
                        Jzvd jzvdStd = (Jzvd) player;
                        // click the first fully visible player unless it is in state 5
                        if (-1 != j + first)
                            if (jzvdStd.state != 5)
                                jzvdStd.startButton.performClick();
                        // Returning here means at most one start button is clicked each time
                        // scrolling stops.
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy != 0) {
            fragment.layoutManager.findFirstVisibleItemPosition();
            fragment.layoutManager.findLastVisibleItemPosition();
            Jzvd currentJzvd = Jzvd.CURRENT_JZVD;
        }
    }
}
