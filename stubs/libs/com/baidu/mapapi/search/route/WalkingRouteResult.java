/* Stand-in for Baidu's search SDK WalkingRouteResult (not served; Baidu's server): the walking routes found. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class WalkingRouteResult extends SearchResult {

    List<WalkingRouteLine> routeLines;

    public WalkingRouteResult() {
    }

    /** The routes, or null when none was found. */
    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }
}
