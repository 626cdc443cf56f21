/*
 * Fetches hot search terms as a list and runs page-numbered searches against v1/search.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchHot;
import com.sdk.work.common.BaseEntry;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchV3Api {

    //获取热门搜索
    @GET("v1/search/hot")
    Observable<BaseEntry<List<BeanSearchHot>>> getHotSearches();

    /**
     * Uses the same path as SearchV2Api's search, but pages by an int page and adds
     * search_user_id; a null search_user_id is left out of the query.
     */
    @GET("v1/search")
    Observable<BaseEntry<BeanSearchAllV3>> searchAll(@Query("q") String q, @Query("page") int page, @Query("search_type") String search_type, @Query("search_user_id") String search_user_id);


}
