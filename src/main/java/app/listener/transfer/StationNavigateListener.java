/*
 * Starts route planning to a station: its latitude and longitude strings become a LatLng, passed
 * with the station's address and distance to PathPlaningActivity.
 */
package app.listener.transfer;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.component.activity.broadcast.PathPlaningActivity;
import com.ralnorio.shengchat.component.adapter.transfer.AdapterTransferStation;
import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;

public class StationNavigateListener implements View.OnClickListener {
    public final AdapterTransferStation.ViewHolder viewHolder;
    public final BeanTransferStation station;

    public StationNavigateListener(AdapterTransferStation.ViewHolder viewHolder, BeanTransferStation station) {
        this.viewHolder = viewHolder;
        this.station = station;
    }

    @Override
    public void onClick(View v) {
        // Double.parseDouble throws for null or non-numeric text, so both coordinates must be
        // decimal strings such as "31.23" before this point.
        PathPlaningActivity.launch(viewHolder.adapter.mContext,
                new LatLng(Double.parseDouble(station.getLatitude()), Double.parseDouble(station.getLongitude())),
                station.getAddress(),
                station.getDistance());
    }
}
