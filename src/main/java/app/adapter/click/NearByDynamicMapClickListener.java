/*
 * Opens route planning to a dynamic's location. It parses the item's latitude and longitude
 * strings into a LatLng, then launches PathPlaningActivity with that point and the item's address
 * and distance.
 */
package app.adapter.click;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.component.activity.broadcast.PathPlaningActivity;
import com.ralnorio.shengchat.component.adapter.AdapterDynamicComment;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicList;

public class NearByDynamicMapClickListener implements View.OnClickListener {
    public final AdapterDynamicComment.NormalHolder holder;
    public final BeanDynamicList item;

    public NearByDynamicMapClickListener(AdapterDynamicComment.NormalHolder holder, BeanDynamicList item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Latitude comes first, as the LatLng constructor expects. parseDouble throws
        // NumberFormatException on a non-numeric string and NullPointerException on null, so the
        // activity is not launched in either case.
        LatLng currentPt = new LatLng(
                Double.parseDouble(item.getLatitude()),
                Double.parseDouble(item.getLongitude())
        );
        // The distance is passed through as the item holds it, without any conversion.
        PathPlaningActivity.launch(holder.adapter.mContext, currentPt, item.getAddress(), item.getDistance());
    }
}
