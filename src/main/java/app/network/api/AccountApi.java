/*
 * Declares the Retrofit endpoints for signing in and for editing the signed-in account's profile.
 * Each method maps to one HTTP call relative to the client's base URL and returns an RxJava
 * Observable wrapping a BaseEntry envelope. With Retrofit's RxJava call adapter, the request is
 * sent on subscription, not when the method is invoked. The login variants all yield BeanLogin,
 * while the profile setters return BaseEntry<Object>, so their payload is not read into a specific
 * type.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.login.BeanLogin;
import com.ralnorio.shengchat.network.modle.bean.login.BeanName;
import com.ralnorio.shengchat.network.modle.bean.login.BodyGetSmsCode;
import com.ralnorio.shengchat.network.modle.bean.user.BeanChangeAvatar;
import com.ralnorio.shengchat.network.modle.params.BodyBio;
import com.ralnorio.shengchat.network.modle.params.BodyBirthday;
import com.ralnorio.shengchat.network.modle.params.BodyGender;
import com.ralnorio.shengchat.network.modle.params.BodyNickName;
import com.ralnorio.shengchat.network.modle.params.login.BodyLogin;
import com.ralnorio.shengchat.network.modle.params.login.BodyWechatLogin;
import com.sdk.work.common.BaseEntry;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface AccountApi {

    @POST("v1/auth/login")
    Observable<BaseEntry<BeanLogin>> loginMobile(@Body BodyLogin params);
    /**
     * Takes the same BodyLogin and returns the same BeanLogin as loginMobile; only the verb (PUT
     * instead of POST) and the path differ.
     */
    @PUT("v1/auth/mobile")
    Observable<BaseEntry<BeanLogin>> bindMobile(@Body BodyLogin params);
    @POST("v1/auth/one-click")
    Observable<BaseEntry<BeanLogin>> loginOneClick(@Body BodyLogin params);
    @POST("v1/auth/wechat")
    Observable<BaseEntry<BeanLogin>> loginWechat(@Body BodyWechatLogin wechatLogin);
    /**
     * Each MultipartBody.Part in the list becomes one section of the multipart body, so callers
     * build the parts with their own form names and media types.
     */
    @Multipart
    @POST("v1/account/avatar")
    Observable<BaseEntry<BeanChangeAvatar>> uploadAvatar(@Part List<MultipartBody.Part> filePart);

    @PUT("v1/account/display_name")
    Observable<BaseEntry<Object>> updateDisplayName(@Body BodyNickName params);
    @PUT("v1/account/gender")
    Observable<BaseEntry<Object>> updateGender(@Body BodyGender params);
    @PUT("v1/account/birthday")
    Observable<BaseEntry<Object>> updateBirthday(@Body BodyBirthday params);
    @PUT("v1/account/bio")
    Observable<BaseEntry<Object>> updateBio(@Body BodyBio params);
    /**
     * 获取验证码
     */
    @POST("v1/auth/code")
    Observable<BaseEntry<Object>> requestSmsCode(@Body BodyGetSmsCode params);
    /**
     * Takes no parameters; the name comes back inside BeanName.
     */
    @GET("v1/random/user_name")
    Observable<BaseEntry<BeanName>> getRandomUserName();

}
