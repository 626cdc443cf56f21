/*
 * Stand-in for Baidu's search SDK DistrictSearch (not served; Baidu's server): the outline of a
 * district is its box in the places file (one closed ring); without a district name, the city's
 * outline is the box around all its districts. Unknown names give RESULT_NOT_FOUND. The answer
 * goes to the listener on the main thread.
 */
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.standin.Places;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DistrictSearch {

    private OnGetDistricSearchResultListener listener;

    private DistrictSearch() {
    }

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        if (option == null || option.cityName == null) {
            return false;
        }
        boolean wholeCity = option.districtName == null || option.districtName.trim().isEmpty();
        double south = Double.MAX_VALUE, west = Double.MAX_VALUE, north = -Double.MAX_VALUE, east = -Double.MAX_VALUE;
        boolean found = false;
        for (Places.District d : Places.districts()) {
            if (!Places.sameCity(d.city, option.cityName)) {
                continue;
            }
            if (!wholeCity && !d.name.equals(option.districtName.trim())) {
                continue;
            }
            found = true;
            south = Math.min(south, d.south);
            west = Math.min(west, d.west);
            north = Math.max(north, d.north);
            east = Math.max(east, d.east);
        }
        final DistrictResult result = new DistrictResult();
        if (found) {
            List<LatLng> ring = new ArrayList<>();
            ring.add(new LatLng(south, west));
            ring.add(new LatLng(north, west));
            ring.add(new LatLng(north, east));
            ring.add(new LatLng(south, east));
            ring.add(new LatLng(south, west));
            result.polylines = Collections.singletonList(ring);
            result.error = SearchResult.ERRORNO.NO_ERROR;
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        Places.deliver(new Runnable() {
            @Override
            public void run() {
                OnGetDistricSearchResultListener l = listener;
                if (l != null) {
                    l.onGetDistrictResult(result);
                }
            }
        });
        return true;
    }

    /** Answers still on their way are dropped. */
    public void destroy() {
        listener = null;
    }
}
