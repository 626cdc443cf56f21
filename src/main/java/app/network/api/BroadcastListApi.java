/*
 * Retrofit declarations for listing and deleting a user's dynamics and broadcasts, each list paged
 * by a page number. Dynamics come back in BeanDynamicListWrap, and broadcast lists come back as a
 * plain list inside BaseEntry.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanDeleteDynamic;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchBorcast;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanDeleteBrocast;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BroadcastListApi {

    // 获取对应状态动态列表
    @GET("v1/dynamic")
    Observable<BaseEntry<BeanDynamicListWrap>> getDynamicsByStatus(
            @Query("page") int page,
            @Query("status") String status
    );

    // 删除动态
    @HTTP(method = "DELETE", path = "v1/dynamic", hasBody = true)
    Observable<BaseEntry> deleteDynamic(@Body BeanDeleteDynamic body);

    // 获取草稿箱动态列表
    @GET("v1/dynamic/draft")
    Observable<BaseEntry<BeanDynamicListWrap>> getDraftDynamics(@Query("page") int page);

    // 删除广播
    @POST("v1/broadcast/delete")
    Observable<BaseEntry> deleteBroadcast(@Body BeanDeleteBrocast body);

    // 获取草稿箱广播列表
    @GET("v1/user/broadcast/draft")
    Observable<BaseEntry<List<BeanSearchBorcast>>> getDraftBroadcasts(
            @Query("user_id") String userId,
            @Query("page") int page
    );
    // 获取审核中广播列表
    @GET("v1/user/broadcast/audit")
    Observable<BaseEntry<List<BeanSearchBorcast>>> getAuditBroadcasts(
            @Query("user_id") String userId,
            @Query("page") int page
    );

}
