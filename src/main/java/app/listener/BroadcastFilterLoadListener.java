/*
 * Drives paging for the broadcast filter list. When the endless-scroll base class asks for more,
 * it requests broadcasts with direction "up" unless the adapter shows a footer or no broadcasts
 * have loaded yet.
 */
package app.listener;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralnorio.shengchat.component.activity.BroadcastFilterActivity;

import app.base.EndlessScrollListener;

public class BroadcastFilterLoadListener extends EndlessScrollListener {


    public final BroadcastFilterActivity activity;


    public BroadcastFilterLoadListener(BroadcastFilterActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page) {
        // A visible footer or an empty list means no request is sent, so scrolling an empty list
        // never starts paging.
        if (activity.adapter.hasFooter() || activity.broadcasts.isEmpty()) {
            return;
        }
        BroadcastFilterActivity.requestBroadcasts(activity, "up");
    }
}
