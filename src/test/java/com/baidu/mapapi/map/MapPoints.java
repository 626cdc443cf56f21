package com.baidu.mapapi.map;

import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

/** Where the map stand-in draws a place (its own projection), for tests that check what shows on the map. */
public final class MapPoints {
    private MapPoints() {
    }

    public static PointF onScreen(BaiduMap map, LatLng place) {
        return map.toScreen(place);
    }
}
