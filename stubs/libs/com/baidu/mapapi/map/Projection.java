/* Stand-in for Baidu's map SDK Projection (not served): where a place lies on the map view, in px, at the map's status. */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng location) {
        PointF p = map.toScreen(location);
        return new Point(Math.round(p.x), Math.round(p.y));
    }
}
