/*
 * Next button of the transfer station: it has the activity install its adjustable layout manager
 * with true, then calls finishRefreshing with null.
 */
package app.transfer.ui;

import android.view.View;

import com.ralnorio.shengchat.component.activity.transfer.TransferStationActivity;
import com.sdk.work.listener.NoDoubleClickListener;

public class TransferStationNextClickListener extends NoDoubleClickListener {

    private final TransferStationActivity activity;

    public TransferStationNextClickListener(TransferStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // TransferStationScrollListener later passes false once the list comes to rest.
        TransferStationActivity.setAdjustLayoutManager(activity, true);
        activity.finishRefreshing(null);
    }
}
