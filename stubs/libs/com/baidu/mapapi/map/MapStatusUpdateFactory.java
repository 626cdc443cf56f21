/* Stand-in for Baidu's map SDK MapStatusUpdateFactory (not served): builds map status updates. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /** Moves the centre, keeping the zoom. */
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng, Float.NaN);
    }

    /** Centres the box and zooms so that all of it shows. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return bounds == null ? new MapStatusUpdate(null, Float.NaN) : new MapStatusUpdate(bounds.getCenter(), Float.NaN, bounds);
    }

    /** Applies what the status sets (centre and/or zoom). */
    public static MapStatusUpdate newMapStatus(MapStatus mapStatus) {
        return new MapStatusUpdate(mapStatus.target, mapStatus.zoom);
    }
}
