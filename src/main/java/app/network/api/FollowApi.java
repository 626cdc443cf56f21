/*
 * Declares Retrofit calls for follow state, likes, follower lists and friend-invite notices, each
 * returning an Observable of a BaseEntry envelope. Several methods share a path but differ in
 * their parameters or response bean. The bean type declared on each method decides how that shared
 * response is parsed.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.BeanFollowStatus;
import com.ralnorio.shengchat.network.modle.bean.BeanLike;
import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansAndFollowWrap;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansInfoItem;
import com.ralnorio.shengchat.network.modle.bean.user.BeanFriendsInviteWrap;
import com.ralnorio.shengchat.network.modle.bean.user.BeanUnReadFriendsInvite;
import com.ralnorio.shengchat.network.modle.params.BodyDelFriendsInvite;
import com.ralnorio.shengchat.network.modle.params.BodyFollower;
import com.ralnorio.shengchat.network.modle.params.BodyLike;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface FollowApi {
    /**
     * 关注/取关
     */
    @PUT("v1/user/follower")
    Observable<BaseEntry<BeanFollowStatus>> updateFollowStatus(@Body BodyFollower params);

    /**
     * 是否喜欢
     */
    @POST("v1/like")
    Observable<BaseEntry<BeanLike>> postLike(@Body BodyLike body);

    /**
     * 粉丝分页
     */
    @GET("v1/follower/watch")
    Observable<BaseEntry<BeanList<BeanFansInfoItem>>> watchFansPage(@Query("page") int page);

    /**
     * Uses the same path as watchFansPage but has no page query, so the request carries no page
     * parameter. The items are read as BeanFansAndFollowWrap instead of BeanFansInfoItem.
     */
    @GET("v1/follower/watch")
    Observable<BaseEntry<BeanList<BeanFansAndFollowWrap>>> watchFansAndFollows();

    @GET("v1/follower/notice_count")
    Observable<BaseEntry<BeanUnReadFriendsInvite>> getUnreadInviteCount();

    @GET("v1/follower/notice_list")
    Observable<BaseEntry<BeanFriendsInviteWrap>> listFriendsInvites(@Query("page") int page);

    @GET("v1/follower")
    Observable<BaseEntry<BeanList<BeanFansAndFollowWrap>>> listFollowers();

    @HTTP(hasBody = true, method = "DELETE", path = "v1/follower/notice_delete")
    Observable<BaseEntry> deleteFriendsInvite(@Body BodyDelFriendsInvite body);
}
