/* Stand-in for Baidu's util SDK SpatialRelationUtil (not served): point-in-polygon by ray casting. */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {

    /**
     * Whether the point lies inside the polygon (ring of vertices, closed or not). A missing
     * polygon, one with fewer than three vertices, or a missing point gives false.
     */
    public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng point) {
        if (polygon == null || point == null || polygon.size() < 3) {
            return false;
        }
        boolean inside = false;
        int n = polygon.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            LatLng a = polygon.get(i);
            LatLng b = polygon.get(j);
            if (a == null || b == null) {
                continue;
            }
            boolean crosses = (a.latitude > point.latitude) != (b.latitude > point.latitude);
            if (crosses) {
                double lngAtLat = (b.longitude - a.longitude) * (point.latitude - a.latitude)
                        / (b.latitude - a.latitude) + a.longitude;
                if (point.longitude < lngAtLat) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }
}
