/*
 * Pages through topics and search results with an opaque page_token cursor instead of page
 * numbers. A null token is dropped from the query, so the first page is asked for without one.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchContainer;
import com.ralnorio.shengchat.network.modle.bean.search_v2.BeanSearchTopicList;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchV2Api {

    @GET("v1/topics")
    Observable<BaseEntry<BeanSearchTopicList>> getTopics(@Query("page_token") String page_token);


    /**
     * Shares the v1/search path with SearchV3Api.searchAll but pages by token rather than by
     * number.
     */
    @GET("v1/search")
    Observable<BaseEntry<BeanSearchContainer>> searchContent(@Query("q") String q, @Query("page_token") String page_token, @Query("search_type") String search_type);

}
