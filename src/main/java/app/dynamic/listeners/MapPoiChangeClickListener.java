/*
 * Collapses the address picker's panel when a plain spot on the map is tapped; taps on map points
 * of interest do nothing.
 */
package app.dynamic.listeners;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.component.activity.dynamic.MapPoiChangeActivity;

//选择地址地图的单击listener
public class MapPoiChangeClickListener implements BaiduMap.OnMapClickListener {

    public final MapPoiChangeActivity activity;

    public MapPoiChangeClickListener(MapPoiChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // The static helper takes the activity explicitly; false asks for the collapsed state.
        MapPoiChangeActivity.setActivityPanelExpanded(activity,false);
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {

    }
}
