/*
 * Registers a push token with the backend and removes it on logout. Neither reply has a typed
 * payload, so only the BaseEntry envelope tells success from failure.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.push.PushAddToken;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;

public interface PushApi {

    @POST("v1/push/add")
    Observable<BaseEntry<Object>> addPushToken(@Body PushAddToken pushAddToken);

    @DELETE("v1/push/logout")
    Observable<BaseEntry<Object>> logoutPush();

}
