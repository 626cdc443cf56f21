/* Stand-in for Baidu's map SDK MarkerOptions (not served): position, icon and extra info of a marker. */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

/**
 * Fluent setters record a marker's settings, and getOverlay copies all of them into a new Marker,
 * throwing when no position was set.
 */
public final class MarkerOptions extends OverlayOptions {

    public enum MarkerAnimateType {
        none, jump
    }

    private LatLng position;
    private BitmapDescriptor icon;
    private boolean draggable;
    private int zIndex;
    private MarkerAnimateType animateType = MarkerAnimateType.none;
    private boolean flat;
    private Bundle extraInfo;
    private float alpha = 1f;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        this.animateType = animateType;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    @Override
    Overlay getOverlay() {
        if (position == null) {
            throw new IllegalArgumentException("when you add a marker, you must set the position");
        }
        Marker marker = new Marker();
        marker.position = position;
        marker.icon = icon;
        marker.draggable = draggable;
        marker.zIndex = zIndex;
        marker.animateType = animateType;
        marker.flat = flat;
        marker.extraInfo = extraInfo;
        marker.alpha = alpha;
        return marker;
    }
}
