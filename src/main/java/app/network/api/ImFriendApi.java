/*
 * Declares the Retrofit endpoints for social ties around private chat: who the user follows, which
 * groups they are in, block state and remarks toward a peer, friend detail and id lookup, and the
 * IM config. Each method returns an RxJava Observable of a BaseEntry envelope. With Retrofit's
 * RxJava adapter the request is only sent once something subscribes.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupListWrap;
import com.ralnorio.shengchat.network.modle.bean.group.BeanMyGroupListWrapV3;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendDetailInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendInfo;
import com.ralnorio.shengchat.network.modle.bean.im.BeanFriendsWrap;
import com.ralnorio.shengchat.network.modle.bean.im.BeanIMConfig;
import com.ralnorio.shengchat.network.modle.bean.im.BeanIsBlack;
import com.ralnorio.shengchat.network.modle.params.BodyRemark;
import com.ralnorio.shengchat.network.modle.params.BodyUserId;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getMyGroups and getMyGroupsV3 hit the same v1/tencent-group/my-group path. The V3 form only adds
 * a type query and maps the reply to a different wrapper bean. Retrofit substitutes and
 * URL-encodes the {toUserId} and {to_id} path arguments, and it leaves a null String query value
 * out of the URL.
 */
public interface ImFriendApi {

    /**
     * 我关注的人
     */
    @GET("v1/user/follower")
    Observable<BaseEntry<BeanFriendsWrap>> getFollowers(@Query("page") int page);

    /**
     * 获取群
     */
    @GET("v1/tencent-group/my-group")
    Observable<BaseEntry<BeanMyGroupListWrap>> getMyGroups(@Query("page") int page);

    /**
     * 按类型获取群
     */
    @GET("v1/tencent-group/my-group")
    Observable<BaseEntry<BeanMyGroupListWrapV3>> getMyGroupsV3(@Query("type") String type, @Query("page") int page);


    /**
     * 是否在黑名单，id是好友id
     */
    @GET("v1/user/pm-black/{toUserId}")
    Observable<BaseEntry<BeanIsBlack>> isBlacklisted(@Path("toUserId") String toUserId);

    /**
     * 拉黑好友
     */
    @POST("v1/user/black")
    Observable<BaseEntry<BeanBlackInfo>> blockUser(@Body BodyUserId body);

    /**
     * 设置备注
     */
    @POST("v1/user/remark")
    Observable<BaseEntry<Object>> setRemark(@Body BodyRemark body);

    /**
     * 通过 to_id 获取详情
     */
    @GET("v1/user/pm-detail/{to_id}")
    Observable<BaseEntry<BeanFriendDetailInfo>> getFriendDetail(@Path("to_id") String to_id);

    /**
     * 通过 id 获取 friend_id
     */
    @POST("v1/im/friend-id")
    Observable<BaseEntry<BeanFriendInfo>> getFriendId(@Body BodyRemark body);

    /**
     * 配置
     */
    @GET("v1/user/user-sig")
    Observable<BaseEntry<BeanIMConfig>> getUserSig();
}
