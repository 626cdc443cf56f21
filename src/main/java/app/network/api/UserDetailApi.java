/*
 * Fetches one user's detail by id in a single GET, passing the id as a query parameter rather than
 * a path segment.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.user.BeanUserInfoWrap;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserDetailApi {

    @GET("v1/user/detail")
    Observable<BaseEntry<BeanUserInfoWrap>> getUserDetail(@Query("id") String id);

}
