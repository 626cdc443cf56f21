/* Stand-in for Baidu's search SDK PoiDetailSearchResult (not served; Baidu's server): a result type of the POI listener that this app never asks for. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {

    public PoiDetailSearchResult() {
    }
}
