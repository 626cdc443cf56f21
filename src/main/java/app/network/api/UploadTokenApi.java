/*
 * Asks the server for an upload token keyed by a MIME type and an upload type; both are query
 * values that Retrofit drops when null.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.BeanUploadToken;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UploadTokenApi {

    @GET("v1/public/upload/token")
    Observable<BaseEntry<BeanUploadToken>> getUploadToken(@Query("mime") String mime, @Query("upload_type") String upload_type);

}
