/* Stand-in for Baidu's search SDK TransitRouteResult (not served; Baidu's server): a result type of the route listener that this app never asks for. */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {

    public TransitRouteResult() {
    }
}
