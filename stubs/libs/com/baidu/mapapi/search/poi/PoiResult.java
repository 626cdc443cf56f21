/* Stand-in for Baidu's search SDK PoiResult (not served; Baidu's server): one page of places found. */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    List<PoiInfo> allPoi;

    public PoiResult() {
    }

    /** The places of this page, or null when nothing was found. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
