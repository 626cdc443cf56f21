/*
 * Declares Retrofit calls for the account security settings and for binding and unbinding wechat
 * at both the v1/user/wechat and v1/account/security/wechat paths. updateAvatar takes an OkHttp
 * RequestBody, which Retrofit sends unconverted, so the caller sets its content type. It PUTs to
 * the same path that AccountApi.uploadAvatar POSTs multipart data to.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.user.BeanSettingInfo;
import com.ralnorio.shengchat.network.modle.bean.user.BeanUploadAvatar;
import com.ralnorio.shengchat.network.modle.params.login.BodyLogin;
import com.sdk.work.common.BaseEntry;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;

/**
 * bindWechat's HashMap body is serialized by the converter as it is, so the request keys are
 * exactly those the caller inserts. An empty map still produces a request.
 */
public interface WechatSecurityApi {
    /**
     * 获取安全设置信息
     */
    @GET("v1/account/security")
    Observable<BaseEntry<BeanSettingInfo>> getSecuritySettings();

    /**
     * 修改微信更换微信安全绑定
     */
    @PUT("v1/account/security/wechat")
    Observable<BaseEntry<Object>> updateWechatSecurity(@Body BodyLogin params);

    /**
     * 绑定微信至用户
     */
    @PUT("v1/user/wechat")
    Observable<BaseEntry> bindWechat(@Body HashMap<String, String> params);

    /**
     * 上传头像
     */
    @PUT("v1/account/avatar")
    Observable<BaseEntry<BeanUploadAvatar>> updateAvatar(@Body RequestBody params);

    /**
     * 解绑至用户wx
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v1/user/wechat")
    Observable<BaseEntry<Object>> unbindWechat();

    /**
     * 微信安全绑定取消
     */
    @HTTP(hasBody = true, method = "DELETE", path = "v1/account/security/wechat")
    Observable<BaseEntry<Object>> deleteWechatSecurity();
}
