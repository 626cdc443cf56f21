/*
 * Turns both plain map taps and point-of-interest taps into a district check. Each tap's
 * coordinate is handed to TestActivity.checkPointInDistrict.
 */
package app.listener;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.component.activity.TestActivity;

public class TestMapClickListener implements BaiduMap.OnMapClickListener {

    public final TestActivity activity;

    public TestMapClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        TestActivity.checkPointInDistrict(activity, latLng);
    }

    @Override
    public void onMapPoiClick(MapPoi mapPoi) {
        // A POI tap uses the POI's own position rather than the exact touch point.
        TestActivity.checkPointInDistrict(activity, mapPoi.getPosition());
    }

}
