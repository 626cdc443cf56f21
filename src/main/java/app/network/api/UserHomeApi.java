/*
 * Backs a user's home page: mood broadcasts and their count, the user's dynamics, following them,
 * the profile header, and their group page. Reads are GETs with query or path arguments, deletion
 * posts a serialized body, and following is a form-encoded PUT.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.dynamic.BeanDynamicListWrap;
import com.ralnorio.shengchat.network.modle.bean.home.BeanBroadcast;
import com.ralnorio.shengchat.network.modle.bean.search_v3.BeanSearchAllV3;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanBrocastNum;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanDeleteBrocast;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanPersonal;
import com.sdk.work.common.BaseEntry;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserHomeApi {


    /**
     * 获取用户心情
     *
     * @param user_id  用户ID
     * @return 返回用户心情列表
     */
    @GET("v1/user/broadcasts")
    Observable<BaseEntry<List<BeanBroadcast>>> getUserBroadcasts(@Query("is_valid") String is_valid, @Query("user_id") String user_id, @Query("page") int page);


    /**
     * 删除心情
     *
     * @return 提交删除心情
     */
    @POST("v1/broadcast/delete")
    Observable<BaseEntry> deleteBroadcast(@Body BeanDeleteBrocast beanDeleteBrocast);


    /**
     * 获取用户动态
     *
     * @return 返回指定用户所有动态
     */
    @GET("v1/dynamic/home/{userId}")
    Observable<BaseEntry<BeanDynamicListWrap>> getDynamicHome(@Path("userId") String userId, @Query("page") int page);

    /**
     * 关注用户
     *
     * @param followerId id
     */
    @FormUrlEncoded
    @PUT("v1/user/follower")
    Observable<BaseEntry<BeanPersonal>> followUser(@Field("follower_id") String followerId);

    /**
     * Takes the same is_valid and user_id filters as getUserBroadcasts but no page, and answers
     * with a count bean instead of a list.
     */
    @GET("v1/user/broadcast/total")
    Observable<BaseEntry<BeanBrocastNum>> getBroadcastTotal(@Query("is_valid") String is_valid, @Query("user_id") String user_id);


    /**
     * 获取用户签名页
     */
    @GET("v1/user/home/{userId}")
    Observable<BaseEntry<BeanPersonal>> getUserHome(@Path("userId") String user_id);


    /**
     * 获取群聊天页
     */
    @GET("v1/tencent-group/home/{userId}")
    Observable<BaseEntry<BeanSearchAllV3>> getGroupHome(@Path("userId") String id, @Query("page") int page);


}
