/*
 * Passes each district search result from the Baidu map search SDK straight to
 * TestActivity.drawDistrictPolygons along with the activity. This listener does no filtering or
 * error checks.
 */
package app.listener;

import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.ralnorio.shengchat.component.activity.TestActivity;

public class TestDistrictSearchListener implements OnGetDistricSearchResultListener {

    public final TestActivity activity;

    public TestDistrictSearchListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {
        TestActivity.drawDistrictPolygons(activity, districtResult);
    }
}
