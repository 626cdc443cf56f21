/*
 * Opens the station's external link in OtherLinkActivity when the view is tapped. No login check
 * is made.
 */
package app.listener.transfer;

import android.view.View;

import com.ralnorio.shengchat.component.activity.web.OtherLinkActivity;
import com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation;
import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;

public class StationLinkClickListener implements View.OnClickListener {
    public final AdapterTransferStation.ViewHolder viewHolder;
    public final BeanTransferStation station;

    public StationLinkClickListener(AdapterTransferStation.ViewHolder viewHolder, BeanTransferStation station) {
        this.viewHolder = viewHolder;
        this.station = station;
    }

    @Override
    public void onClick(View v) {
        // The link is read at tap time, so the station must hold an other_link object by the time
        // of the tap.
        OtherLinkActivity.start(viewHolder.adapter.mContext, station.getOther_link().getLink());
    }
}
