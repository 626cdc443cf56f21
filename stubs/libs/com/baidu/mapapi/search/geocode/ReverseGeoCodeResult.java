/* Stand-in for Baidu's search SDK ReverseGeoCodeResult (not served; Baidu's server): the address found for a point. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    String address;
    LatLng location;

    public ReverseGeoCodeResult() {
    }

    public String getAddress() {
        return address;
    }

    /** The point that was asked about. */
    public LatLng getLocation() {
        return location;
    }
}
