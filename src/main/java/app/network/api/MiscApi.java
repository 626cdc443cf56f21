/*
 * Retrofit declarations for the app configuration, reporting and liking.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.BeanAppConfig;
import com.ralnorio.shengchat.network.modle.bean.BeanPraise;
import com.ralnorio.shengchat.network.modle.params.BodyPraise;
import com.ralnorio.shengchat.network.modle.params.BodyReport;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * praise posts BodyPraise to v1/like, while DynamicApi's likeDynamic posts the same type to
 * v1/dynamic/like.
 */
public interface MiscApi {
    // 获取app配置项
    @GET("v1/config")
    Observable<BaseEntry<BeanAppConfig>> getAppConfig();

    /**
     * Takes the same BodyReport type as UserBlackApi's reportUser, but posts to v1/user/report
     * instead of v1/report.
     */
    @POST("v1/user/report")
    Observable<BaseEntry> reportDynamic(@Body BodyReport body);

    /**
     * praise
     *
     * @param body body
     * @return Observable<BaseEntry < BeanPraise>>
     */
    @POST("v1/like")
    Observable<BaseEntry<BeanPraise>> praise(@Body BodyPraise body);
}
