/*
 * Stand-in for Baidu's search SDK GeoCoder (not served; Baidu's server): a reverse geocode names a
 * point with the address (city + street address) of the nearest place of the places file, within
 * 50 km; farther from every place it is RESULT_NOT_FOUND. The answer goes to the listener on the
 * main thread.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.standin.Places;

public class GeoCoder {

    private static final double MAX_DISTANCE_M = 50000;

    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        Places.Place nearest = Places.nearest(option.location.latitude, option.location.longitude);
        if (nearest != null && DistanceUtil.getDistance(option.location, nearest.location()) <= MAX_DISTANCE_M) {
            result.address = nearest.fullAddress();
            result.error = SearchResult.ERRORNO.NO_ERROR;
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        Places.deliver(new Runnable() {
            @Override
            public void run() {
                OnGetGeoCoderResultListener l = listener;
                if (l != null) {
                    l.onGetReverseGeoCodeResult(result);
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
