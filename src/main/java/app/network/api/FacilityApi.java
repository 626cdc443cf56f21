/*
 * Declares one Retrofit query for the facility list whose sort, mark, latitude, longitude, level
 * and code values are fixed in the path string. Retrofit appends q and page after them on every
 * call.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FacilityApi {

    /**
     * 设施查询接口
     */
    @GET("v2/facility/list?sort=sort_default&mark=notice&latitude=39.966007&longitude=116.294723&level=street&code=110108025")
    Observable<BaseEntry<BeanFacility>> getFacilityListByQuery(@Query("q") String q,
                                                               @Query("page") int page);
}
