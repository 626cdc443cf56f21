/*
 * Reacts to a double tap on the test map only by showing a long toast with the callback's name.
 * The tapped coordinate is not used.
 */
package app.listener;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.ralnorio.shengchat.component.activity.TestActivity;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class TestMapDoubleClickListener implements BaiduMap.OnMapDoubleClickListener {

    public final TestActivity activity;

    public TestMapDoubleClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapDoubleClick(LatLng latLng) {
        ToastUtil.toastLongMessage("onMapDoubleClick");
    }
}
