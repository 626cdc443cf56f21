package app.listener.transfer;

import android.content.Context;
import android.view.View;

import com.ralnorio.shengchat.common.App;
import com.ralnorio.shengchat.component.activity.login.LoginActivityV3;
import com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation;
import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;

/**
 * Sends a tap on the follow button (tvFollow) to the adapter's itemListener with the station
 * user's id; TransferStationActivity follows that user.
 */
public class StationUserFollowListener implements View.OnClickListener {
    public final AdapterTransferStation.ViewHolder viewHolder;
    public final BeanTransferStation station;

    public StationUserFollowListener(AdapterTransferStation.ViewHolder viewHolder, BeanTransferStation station) {
        this.viewHolder = viewHolder;
        this.station = station;
    }

    @Override
    public void onClick(View v) {
        // With no itemListener set the tap does nothing, not even the login prompt. A logged-out
        // user goes to login and onValueSelected is not called.
        if (viewHolder.adapter.itemListener != null) {
            if (!App.instance.isLoggedIn()) {
                LoginActivityV3.start(viewHolder.adapter.mContext);
                return;
            }
            viewHolder.adapter.itemListener.onValueSelected(station.getUser().getId());
        }
    }
}
