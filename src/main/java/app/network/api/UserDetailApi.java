package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.user.BeanUserInfoWrap;
import com.sdk.work.common.BaseEntry;

import i.a.b0.b.o_2;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserDetailApi {

    /**
     * Looks up one user by the id query parameter.
     */
    @GET("v1/user/detail")
    o_2<BaseEntry<BeanUserInfoWrap>> getUserDetail(@Query("id") String id);

}
