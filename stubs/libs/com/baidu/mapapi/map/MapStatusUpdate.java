/* Stand-in for Baidu's map SDK MapStatusUpdate (not served): a change of centre and/or zoom to apply to a map. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    final LatLng target;
    final float zoom;
    /** A box to show whole, centred (newLatLngBounds); null for a plain centre/zoom change. */
    final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom) {
        this(target, zoom, null);
    }

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** The status after this update: what it sets replaces, what it leaves out is kept. */
    MapStatus applyTo(MapStatus current) {
        return new MapStatus(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : zoom);
    }
}
