/*
 * Retrofit declarations for broadcast endpoints: fetch one broadcast or the one next to it, and
 * save a draft or store a broadcast. Each call returns an Observable of the server reply wrapped
 * in BaseEntry.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.transfer.BeanTransferStation;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BroadcastApi {
    // 广播过渡页
    @GET("v1/broadcast/detail")
    Observable<BaseEntry<BeanTransferStation>> getBroadcastDetail(
            @Query("me_latitude") String meLatitude,
            @Query("me_longitude") String meLongitude,
            @Query("broadcast_id") String broadcastId
    );

    // 上一个下一个
    @GET("v1/broadcast/next")
    Observable<BaseEntry<BeanTransferStation>> getNextBroadcast(
            @Query("me_latitude") String meLatitude,
            @Query("me_longitude") String meLongitude,
            @Query("broadcast_id") String broadcastId,
            @Query("action") String action
    );

    /**
     * Gson serializes the map into a JSON object, so keys and values are sent as given.
     * storeBroadcast takes the same body form.
     */
    @POST("v1/broadcast/draft")
    Observable<BaseEntry> saveDraft(@Body HashMap<String,Object> body);

    @POST("v1/broadcast/store")
    Observable<BaseEntry> storeBroadcast(@Body HashMap<String,Object>body);


}
