/* Stand-in for Baidu's search SDK DistrictResult (not served; Baidu's server): the outline rings of a city or district. */
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DistrictResult extends SearchResult {

    List<List<LatLng>> polylines;

    public DistrictResult() {
    }

    /** The outline rings, or null when nothing was found. */
    public List<List<LatLng>> getPolylines() {
        return polylines;
    }
}
