/*
 * Stand-in for Baidu's search SDK RoutePlanSearch (not served; Baidu's server): a walking route is
 * the straight line between the two plan nodes, its length the haversine distance in metres and
 * its duration that length at walking speed (4.5 km/h). A node without a point gives
 * RESULT_NOT_FOUND. The answer goes to the listener on the main thread.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.baidu.standin.Places;

import java.util.Collections;

public class RoutePlanSearch {

    private static final double WALKING_SPEED_M_PER_S = 4500.0 / 3600.0;

    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        if (destroyed || option == null) {
            return false;
        }
        final WalkingRouteResult result = new WalkingRouteResult();
        if (option.from != null && option.from.location != null && option.to != null && option.to.location != null) {
            double metres = DistanceUtil.getDistance(option.from.location, option.to.location);
            int distance = (int) Math.round(metres);
            int duration = (int) Math.round(metres / WALKING_SPEED_M_PER_S);
            result.routeLines = Collections.singletonList(
                    new WalkingRouteLine(option.from.location, option.to.location, distance, duration));
            result.error = SearchResult.ERRORNO.NO_ERROR;
        } else {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        }
        Places.deliver(new Runnable() {
            @Override
            public void run() {
                OnGetRoutePlanResultListener l = listener;
                if (l != null && !destroyed) {
                    l.onGetWalkingRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
