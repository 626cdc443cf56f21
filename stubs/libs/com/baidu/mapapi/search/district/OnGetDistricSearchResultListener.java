/* Stand-in for Baidu's search SDK OnGetDistricSearchResultListener (not served): receives DistrictSearch answers on the main thread. */
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {

    void onGetDistrictResult(DistrictResult districtResult);
}
