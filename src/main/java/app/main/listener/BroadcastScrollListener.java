/*
 * Connects BroadcastFragment's list to the EndlessScrollListener base. Reaching the end requests
 * older broadcasts with "up", and each position change updates the main activity's refresh flag
 * and tab icon.
 */
package app.main.listener;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.R;
import com.ralnorio.shengchat.component.activity.MainActivity;
import com.ralnorio.shengchat.component.fragment.main.BroadcastFragment;

import app.base.EndlessScrollListener;

public class BroadcastScrollListener extends EndlessScrollListener {
    public final BroadcastFragment fragment;

    public BroadcastScrollListener(BroadcastFragment fragment, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int firstVisibleItem) {
        // Skips the request while the adapter has a footer or while no broadcasts are loaded yet.
        if(!fragment.adapter.hasFooter() && !fragment.adapter.hasFooter() && !fragment.broadcasts.isEmpty()) {
            BroadcastFragment.requestBroadcasts(fragment, "up");
        }
    }

    @Override
    public void onPositionChanged(int firstVisibleItem) {
        if(fragment.getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) fragment.getActivity();
            // At index 5 or beyond the activity is flagged to need a refresh and the tab shows the
            // refresh icon; firstVisibleItem 4 keeps the plain active icon.
            mainActivity.needRefresh = firstVisibleItem >= 5;
            mainActivity.mIvMainContentRefresh.setImageResource(mainActivity.needRefresh ? R.drawable.icon_tab_main_active_refresh : R.drawable.icon_tab_main_active);
        }
    }

}
