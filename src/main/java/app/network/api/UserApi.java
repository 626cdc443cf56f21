/*
 * Declares Retrofit calls under v1/user and v1/system for the profile, notification counts and
 * lists, system notices, report reasons, feedback and the fans/follow page. The profile setters
 * here send typed Bean bodies to v1/user paths, separate from the v1/account setters that take
 * Body classes, and each returns a raw BaseEntry with no typed payload. updateUserMobile uses POST
 * where the other setters use PUT. reportUser sends a HashMap, so the converter serializes
 * whatever keys the caller puts in, with no compile-time check.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.mine.BeanFansFollow;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanFeedBack;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeCount;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeDetails;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanNoticeList;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanReport;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateAvatar;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateBio;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateBirthday;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateDisName;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateGender;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUpdateMobile;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanUserNotice;
import com.ralnorio.shengchat.network.modle.bean.userv2.BeanMine;
import com.sdk.work.common.BaseEntry;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The path values noticeId and entityType are URL-encoded by Retrofit before being substituted. A
 * null value makes the call fail instead of sending a request.
 */
public interface UserApi {
    /**
     * 获取个人信息。
     */
    @GET("v1/user/info")
    Observable<BaseEntry<BeanMine>> getUserInfo();

    /**
     * Returns only counts in BeanNoticeCount. getUserNotifications then pages one entity_type at a
     * time and yields a bare List rather than a wrapped page, so the caller must infer the end of
     * the data from the list itself.
     */
    @GET("v1/user/notifications/count")
    Observable<BaseEntry<BeanNoticeCount>> getNoticeCount();

    /**
     * 分页获取特定类型的数据
     */
    @GET("v1/user/notifications")
    Observable<BaseEntry<List<BeanUserNotice>>> getUserNotifications(@Query("entity_type") String entity_type, @Query("page") int page);

    /**
     * 获取系统消息
     */
    @GET("v1/system/notice")
    Observable<BaseEntry<BeanNoticeList>> getSystemNotices(@Query("page") int page);

    /**
     * 获取系统消息详情
     */
    @GET("v1/system/notice/{noticeId}")
    Observable<BaseEntry<BeanNoticeDetails>> getSystemNoticeDetail(@Path("noticeId") String noticeId);

    /**
     * 更新用户头像
     */
    @PUT("v1/user/avatar")
    Observable<BaseEntry> updateAvatar(@Body BeanUpdateAvatar params);

    /**
     * 昵称
     */
    @PUT("v1/user/display-name")
    Observable<BaseEntry> updateUserDisplayName(@Body BeanUpdateDisName params);

    /**
     * 更新签名。
     */
    @PUT("v1/user/bio")
    Observable<BaseEntry> updateUserBio(@Body BeanUpdateBio params);
    /**
     * 更新生日。
     */
    @PUT("v1/user/birthday")
    Observable<BaseEntry> updateUserBirthday(@Body BeanUpdateBirthday params);

    /**
     * 更新性别
     */
    @PUT("v1/user/gender")
    Observable<BaseEntry> updateUserGender(@Body BeanUpdateGender params);

    /**
     * 更新手机号。
     */
    @POST("v1/user/edit_mobile")
    Observable<BaseEntry> updateUserMobile(@Body BeanUpdateMobile params);

    /**
     * 提交反馈和建议
     */
    @POST("v1/user/feedback")
    Observable<BaseEntry> submitFeedback(@Body BeanFeedBack params);

    /**
     * 获取举报原因
     */
    @GET("v1/user/report/reason/{entityType}")
    Observable<BaseEntry<BeanReport>> getReportReasons(@Path("entityType") String entity_type);

    /**
     * 提交被举报信息
     */
    @POST("v1/user/report")
    Observable<BaseEntry> reportUser(@Body HashMap<String, Object> params);


    /**
     * 获取粉丝与关注
     */
    @GET("v1/user/fans-follow-page")
    Observable<BaseEntry<BeanFansFollow>> getFansFollowPage(@Query("search") String search, @Query("page") int page, @Query("type") String type);

}
