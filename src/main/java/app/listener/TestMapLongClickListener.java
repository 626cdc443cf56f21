/*
 * Receives long presses on the test map and takes no action; onMapLongClick has an empty body.
 */
package app.listener;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.component.activity.TestActivity;

public class TestMapLongClickListener implements BaiduMap.OnMapLongClickListener {

    public final TestActivity activity;

    public TestMapLongClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLongClick(LatLng latLng) {
    }
}
