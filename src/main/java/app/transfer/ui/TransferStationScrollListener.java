/*
 * Watches the transfer station list's scroll state. Each time scrolling comes to rest, it drops
 * the first list item and has the activity install its layout manager with false.
 */
package app.transfer.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;

public class TransferStationScrollListener extends RecyclerView.OnScrollListener {

    private final TransferStationActivity activity;

    public TransferStationScrollListener(TransferStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {    //滑动停止时移除首项并锁定滑动

            // At least one item is always kept: 3 items become 2, but a single item stays.
            if (activity.adapter.getItemCount() > 1) {
                activity.adapter.removeItem(0);
            }

            TransferStationActivity.setAdjustLayoutManager(activity, false);

        }
    }
}
