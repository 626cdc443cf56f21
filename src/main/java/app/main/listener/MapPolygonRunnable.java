/*
 * Draws one district polygon for colorKey on the map with a white stroke of width 1. Its fill
 * comes from the map statistics when they exist, or a fixed default when they do not.
 */
package app.main.listener;

import android.graphics.Color;

import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.ralnorio.shengchat.component.fragment.main.MapChatFragment;
import com.ralnorio.shengchat.network.modle.bean.home.BeanMapStatistic;

import java.util.List;

public class MapPolygonRunnable implements Runnable {
    public final MapChatFragment fragment;
    public final String colorKey;
    public final List list;

    public MapPolygonRunnable(MapChatFragment fragment, String colorKey, List list) {
        this.fragment = fragment;
        this.colorKey = colorKey;
        this.list = list;
    }

    @Override
    public void run() {
        // Nothing is drawn unless colorKey is present in districtPolygons.
        if (fragment.districtPolygons.containsKey(colorKey)) {
            int dColor = 0xAAFFFF00;
            if (fragment.mapStatistics != null && !fragment.mapStatistics.isEmpty()) {
                BeanMapStatistic bean = fragment.mapStatistics.get(colorKey);
                // "#E5" is prefixed as the alpha byte, so a six-digit value such as 3366CC becomes
                // #E53366CC. Text that is not hex makes parseColor throw.
                dColor = Color.parseColor("#E5" + bean.getColor_value());
            }
            int bColor = Color.parseColor("#FFFFFF");
            PolygonOptions polygonOptions = new PolygonOptions().points(list).stroke(new Stroke(1, bColor)).fillColor(dColor);
            fragment.baiduMap.addOverlay(polygonOptions);
        }
    }
}
