/* Stand-in for Baidu's map SDK PolylineOptions (not served): points, width (px) and colour of a line. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    private List<LatLng> points;
    private int width = 5;
    private int color = 0xFF000000;
    private int zIndex;

    public PolylineOptions() {
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay getOverlay() {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("when you add a polyline, you must set at least 2 points");
        }
        Polyline polyline = new Polyline();
        polyline.points = new ArrayList<>(points);
        polyline.width = width;
        polyline.color = color;
        polyline.zIndex = zIndex;
        return polyline;
    }
}
