/*
 * Retrofit declarations for dynamics: paged feeds by range, nearby, followed and found, plus
 * single-item lookup, publishing, editing, deleting, visibility, disinterest and likes.
 * Coordinates travel as strings, and each call yields an Observable of a BaseEntry-wrapped result.
 * Retrofit drops any String query parameter passed as null, while the int and float ones are
 * always sent.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicByTimeData;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListData;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanHearByPeopleListWrap;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanMyDynamicData;
import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanRangeDynamicListWrap;
import com.ralnorio.shengchat.network.modle.params.BodyPraise;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyDynamicDel;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyDynamicPrivateOrPublic;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyModifyDynamic;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyNoInterested;
import com.ralnorio.shengchat.network.modle.params.dynamic.BodyPublishDynamic;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DynamicApi {

    /**
     * level is a float and goes out in its string form; boundary, page and type are ints.
     */
    @GET("v1/dynamic/list")
    Observable<BaseEntry<BeanRangeDynamicListWrap>> getRangeDynamics(
            @Query("latitude") String latitude, @Query("longitude") String longitude,
            @Query("boundary") int boundary, @Query("page") int page,
            @Query("level") float level, @Query("search_type") String searchType,
            @Query("type") int type
    );

    /**
     * Returns nearby users rather than dynamics, paged by page number.
     */
    @GET("v1/nearby/user")
    Observable<BaseEntry<BeanHearByPeopleListWrap>> getNearbyUsers(
            @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("page") int page
    );

    /**
     * The id is substituted into the path segment, and the coordinates go as query parameters.
     */
    @GET("v1/dynamic/{dynamicId}/info")
    Observable<BaseEntry<BeanDynamicListData>> getDynamicInfo(
            @Path("dynamicId") String dynamicId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude
    );

    /**
     * Same path as BroadcastListApi's status list, but paged by a PageToken string instead of a
     * page number.
     */
    @GET("v1/dynamic")
    Observable<BaseEntry<BeanDynamicListWrap>> getDynamicListByToken(
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("dynamic_type") String dynamicType,
            @Query("PageToken") String pageToken
    );

    /**
     * Sends two coordinate pairs, latitude/longitude and me_latitude/me_longitude, plus page and a
     * type string. The nearby and find calls below take the same set in another order.
     */
    @GET("v1/dynamic/follow")
    Observable<BaseEntry<BeanDynamicListWrap>> getFollowDynamics(
            @Query("latitude") String latitude, @Query("longitude") String longitude,
            @Query("me_latitude") String meLatitude, @Query("me_longitude") String meLongitude,
            @Query("page") int page, @Query("type") String type
    );

    @GET("v1/dynamic/nearby")
    Observable<BaseEntry<BeanDynamicListWrap>> getNearbyDynamics(
            @Query("latitude") String latitude, @Query("longitude") String longitude,
            @Query("me_latitude") String meLatitude, @Query("me_longitude") String meLongitude,
            @Query("type") String type, @Query("page") int page
    );

    @GET("v1/dynamic/find")
    Observable<BaseEntry<BeanDynamicListWrap>> findDynamics(
            @Query("latitude") String latitude, @Query("longitude") String longitude,
            @Query("me_latitude") String meLatitude, @Query("me_longitude") String meLongitude,
            @Query("type") String type, @Query("page") int page
    );

    /**
     * The path v1/follow/dynamic differs from the v1/dynamic/follow list above, and this call
     * takes only one coordinate pair.
     */
    @GET("v1/follow/dynamic")
    Observable<BaseEntry<BeanDynamicListWrap>> getFollowFeed(
            @Query("latitude") String latitude, @Query("longitude") String longitude, @Query("page") int page
    );

    // 动态分组列表
    @GET("v1/dynamic/group_list")
    Observable<BaseEntry<BeanMyDynamicData>> getDynamicGroups(
            @Query("page") int page
    );

    @HTTP(method = "DELETE", path = "v1/dynamic", hasBody = true)
    Observable<BaseEntry<Object>> deleteDynamicBody(@Body BodyDynamicDel body);

    @PUT("v1/user/no-interest")
    Observable<BaseEntry> markNoInterested(@Body BodyNoInterested body);

    /**
     * A PUT to the dynamic's own path, with the changes as a JSON body.
     */
    @PUT("v1/dynamic/{dynamicId}")
    Observable<BaseEntry> modifyDynamic(@Path("dynamicId") String dynamicId, @Body BodyModifyDynamic body);

    @POST("v1/dynamic")
    Observable<BaseEntry> publishDynamic(@Body BodyPublishDynamic body);

    /**
     * Public or private state is set through a POST body, not the path.
     */
    @POST("v1/dynamic/show_status")
    Observable<BaseEntry> setDynamicVisibility(@Body BodyDynamicPrivateOrPublic body);

    /**
     * The current user's dynamics, paged; the result type differs from the other lists.
     */
    @GET("v1/dynamic/me")
    Observable<BaseEntry<BeanDynamicByTimeData>> getMyDynamics(
            @Query("page") int page
    );

    /**
     * praise
     *
     * @param body body
     * @return Observable<BaseEntry < BeanPraise>>
     */
    @POST("v1/dynamic/like")
    Observable<BaseEntry<BeanPraise>> likeDynamic(@Body BodyPraise body);
}
