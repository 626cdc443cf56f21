/*
 * Declares Retrofit GET calls that feed the home screen: group chats, recommendations, broadcasts,
 * facilities, nearby street, weather, categories, map statistics and user search. Every parameter
 * goes out as a query string, and no call here has a body. Most coordinates are passed as Strings,
 * so callers format them themselves, whereas getNearbyStreet takes doubles that Retrofit converts
 * to text. Each call returns an Observable of a BaseEntry envelope.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.SearchUserInfo;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.ralnorio.shengchat.network.modle.bean.home.BeanGroupCategory;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeFacilitySearch;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeGroupChatWrap;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeRecommendGroup;
import com.ralnorio.shengchat.network.modle.bean.home.BeanHomeStreet;
import com.ralnorio.shengchat.network.modle.bean.home.BeanMapStatistic;
import com.ralnorio.shengchat.network.modle.bean.home.BeanWeather;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacility;
import com.ralnorio.shengchat.network.modle.bean.regionalLevel.BeanFacilityCategoryList;
import com.sdk.work.common.BaseEntry;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApi {

    /**
     * page is an int, so it is always sent. A null category or coordinate String leaves that
     * parameter out, because Retrofit skips null query values.
     */
    @GET("v1/home/chat-group")
    Observable<BaseEntry<BeanHomeGroupChatWrap>> getHomeGroupChats(
            @Query("category") String category,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("page") int page
    );

    /**
     * The two recommendation calls take no parameters and share BeanHomeRecommendGroup; they
     * differ only in path.
     */
    @GET("v2/home/community-chat")
    Observable<BaseEntry<BeanHomeRecommendGroup>> getCommunityChatRecommend();
    /**
     * Reads the same BeanHomeRecommendGroup shape as getCommunityChatRecommend, so one parser and
     * adapter can serve both.
     */
    @GET("v2/home/user-chat")
    Observable<BaseEntry<BeanHomeRecommendGroup>> getUserChatRecommend();
    /**
     * 获取电台列表
     */
    @GET("v1/broadcast/list")
    Observable<BaseEntry<List<BeanBroadcast>>> getBroadcastList(@Query("user_type") String user_type, @Query("latitude") String latitude, @Query("longitude") String longitude,
                                                                @Query("me_latitude") String me_latitude, @Query("me_longitude") String me_longitude,@Query("broadcast_id") String broadcast_id, @Query("action") String action
    );

    /**
     * 获取设施列表
     */
    @GET("v2/facility/list")
    Observable<BaseEntry<BeanFacility>> getFacilityList(
            @Query("sort") String sort,
            @Query("mark") String mark, @Query("latitude") String latitude,
            @Query("longitude") String longitude,
            @Query("level") String level,
            @Query("code") String code,
            @Query("page") int page,
            @Query("q") String q
    );

    /**
     * The only method here with numeric coordinates. Retrofit writes each double with its toString
     * form, so the caller has no control over decimal formatting.
     */
    @GET("v2/home/nearby-street")
    Observable<BaseEntry<BeanHomeStreet>> getNearbyStreet(
            @Query("latitude") double latitude,
            @Query("longitude") double longitude
    );

    /**
     * No location is sent with this request.
     */
    @GET("v2/home/weather")
    Observable<BaseEntry<BeanWeather>> getWeather();

    /**
     * The payload is a bare List inside the envelope, not a paged wrapper, so there is no page
     * parameter to request more.
     */
    @GET("v1/home/category")
    Observable<BaseEntry<List<BeanGroupCategory>>> getGroupCategories();

    /**
     * Like getGroupCategories, this returns an unpaged List directly in the envelope.
     */
    @GET("v1/home/map-statistic")
    Observable<BaseEntry<List<BeanMapStatistic>>> getMapStatistics();

    /**
     * mark and level are both Strings; passing null for either drops that parameter from the
     * request instead of sending an empty value.
     */
    @GET("v2/facility/category")
    Observable<BaseEntry<BeanFacilityCategoryList>> getFacilityCategories(@Query("mark") String mark,
                                                                          @Query("level") String level);

    /**
     * Unlike getFacilityList, this search takes only mark and q and has no paging parameter.
     */
    @GET("v2/facility/search")
    Observable<BaseEntry<BeanHomeFacilitySearch>> searchFacilities(@Query("mark") String mark,
                                                                   @Query("q") String q);
    /**
     * Pages by the page_token string instead of the int page used by the other calls, so a null
     * token is simply omitted.
     */
    @GET("v1/search/users")
    Observable<BaseEntry<SearchUserInfo>> searchUsers(@Query("q") String q,
                                                      @Query("page_token") String page_token,
                                                      @Query("search_type") String search_type);

}
