/*
 * Looks up address categories near a coordinate, and the detail of one address, from the v2 system
 * address endpoints.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetail;
import com.ralnorio.shengchat.network.modle.bean.site.BeanSiteDetailClass;
import com.sdk.work.common.BaseEntry;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SiteAddressApi {

    /**
     * Latitude and longitude are primitive doubles, so they are always sent, written out as
     * decimal strings (31.2 becomes latitude=31.2); type and id are dropped when null.
     */
    @GET("v2/system_address_class/address_class")
    Observable<BaseEntry<List<BeanSiteDetailClass>>> getNearbySites(@Query("type") String type, @Query("id") String id, @Query("latitude") double latitude, @Query("longitude") double longitude);

    @GET("v2/system_address_class/address_info")
    Observable<BaseEntry<BeanSiteDetail>> getSiteDetail(@Query("type") String type, @Query("id") String id);


}
