/*
 * Layout manager for the transfer station list whose vertical scrolling is fixed at construction.
 * canScrollVertically returns the final scrollEnabled flag, so switching scrolling on or off means
 * installing a new instance.
 */
package app.transfer.ui;

import android.content.Context;

import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.ralnorio.shengchat.component.widget.AdjustLinearLayoutManager;

public class TransferStationLayoutManager extends AdjustLinearLayoutManager {

    private final TransferStationActivity activity;
    private final boolean scrollEnabled;

    public TransferStationLayoutManager(TransferStationActivity activity, Context context, boolean scrollEnabled) {
        super(context);
        this.activity = activity;
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false makes the RecyclerView ignore vertical drags.
        return scrollEnabled;
    }
}
