/* Stand-in for Baidu's search SDK PoiNearbySearchOption (not served): keyword, centre, radius and page of a nearby search. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {

    String keyword;
    LatLng location;
    /** Metres. */
    int radius = 1000;
    /** 0-based. */
    int pageNum;
    int pageCapacity = 10;
    boolean radiusLimit;
    int scope = 1;

    public PoiNearbySearchOption() {
    }

    /** Several keywords may be joined with '$'; a place matching any of them is found. */
    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    /** Kept; the places file is small, so the answer is bounded by the radius either way. */
    public PoiNearbySearchOption radiusLimit(boolean radiusLimit) {
        this.radiusLimit = radiusLimit;
        return this;
    }

    /** 1: basic information (the only level the places file has). */
    public PoiNearbySearchOption scope(int scope) {
        this.scope = scope;
        return this;
    }
}
