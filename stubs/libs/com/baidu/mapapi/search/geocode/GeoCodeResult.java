/* Stand-in for Baidu's search SDK GeoCodeResult (not served; Baidu's server): the point found for an address. The app never asks for a forward geocode, so none is made here. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    String address;
    LatLng location;

    public GeoCodeResult() {
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
