/*
 * Declares Retrofit calls for comment, like and dynamic notices, follower pages and group
 * join-request notifications. Paged lists take an int page query, which is always sent because it
 * cannot be null. Group notifications are listed without paging. A notification id is put into the
 * path of the detail and update calls, and a null id makes those calls fail before any request is
 * sent.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.ralnorio.shengchat.network.modle.bean.comment.BeanCommentList;
import com.ralnorio.shengchat.network.modle.bean.fans.BeanFansInfoItem;
import com.ralnorio.shengchat.network.modle.bean.group.BeanNotifications;
import com.ralnorio.shengchat.network.modle.bean.group.BeanNotifyDetailContainer;
import com.ralnorio.shengchat.network.modle.bean.msg.BeanLikeList;
import com.ralnorio.shengchat.network.modle.bean.msg.BeanMsgDynamicCount;
import com.ralnorio.shengchat.network.modle.params.BodyBotificationUpdate;
import com.ralnorio.shengchat.network.modle.params.BodyDynamicNotice;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationApi {

    /**
     * /v1/notification/comment
     */
    @GET("v1/notification/comment")
    Observable<BaseEntry<BeanCommentList>> getCommentNotifications(@Query("page") int page);

    /**
     * 我的消息动态
     */

    @GET("v1/notification/dynamic_notice")
    Observable<BaseEntry<BeanLikeList>> getDynamicNotices(@Query("page") int page);

    /**
     * 同时间赞
     */
    @GET("v1/notification/same_time_like")
    Observable<BaseEntry<BeanLikeList>> getSameTimeLikes(@Query("page") int page, @Query("time") String time, @Query("type") String type);

    /**
     * 删除动态消息
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v1/notification/dynamic_notice_delete")
    Observable<BaseEntry<Object>> deleteDynamicNotice(@Body BodyDynamicNotice body);

    /**
     * 动态消息总数
     */
    @GET("v1/notification/dynamic_notice_count")
    Observable<BaseEntry<BeanMsgDynamicCount>> getDynamicNoticeCount();

    /**
     * 粉丝和关注
     */
    @GET("v1/follower_info")
    Observable<BaseEntry<BeanList<BeanFansInfoItem>>> getFansInfoPage(@Query("page") int page);

    /**
     * Uses the same path as FollowApi.listFollowers, but this version sends a page and reads the
     * items as BeanFansInfoItem. getFansInfoPage reads the same item type from v1/follower_info
     * instead.
     */
    @GET("v1/follower")
    Observable<BaseEntry<BeanList<BeanFansInfoItem>>> getFollowersPage(@Query("page") int page);

    /**
     * 获取群消息
     */
    @GET("v1/tencent-group/notification")
    Observable<BaseEntry<BeanNotifications>> getGroupNotifications();

    /**
     * 群申请详情
     */
    @GET("v1/tencent-group/notification/{notification_id}")
    Observable<BaseEntry<BeanNotifyDetailContainer>> getNotificationDetail(@Path("notification_id") String notification_id);

    /**
     * 更新状态
     */
    @PUT("v1/tencent-group/notification/{notification_id}")
    Observable<BaseEntry<Object>> updateNotification(@Path("notification_id") String notification_id, @Body BodyBotificationUpdate params);

}
