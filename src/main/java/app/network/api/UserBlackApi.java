/*
 * Retrofit declarations for a user's blacklist (add, remove, list and resume) plus a user report.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.BeanBlackStatus;
import com.ralnorio.shengchat.network.modle.bean.BeanList;
import com.ralnorio.shengchat.network.modle.bean.im.BeanBlackInfo;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanBlackListV2;
import com.ralnorio.shengchat.network.modle.bean.mine.BeanDeleteBlack;
import com.ralnorio.shengchat.network.modle.bean.user.BeanBlackList;
import com.ralnorio.shengchat.network.modle.params.BodyReport;
import com.ralnorio.shengchat.network.modle.params.BodyUserId;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserBlackApi {

    // 删除黑名单
    @HTTP(method = "DELETE", path = "v1/user/black", hasBody = true)
    Observable<BaseEntry> deleteBlack(@Body BeanDeleteBlack body);
    // 举报
    @POST("v1/report")
    Observable<BaseEntry<Object>> reportUser(@Body BodyReport body);
    // 新增黑名单
    @POST("v1/user/black")
    Observable<BaseEntry<BeanBlackInfo>> addBlack(@Body BeanDeleteBlack body);

    // 获取黑名单列表
    @GET("v1/user/black")
    Observable<BaseEntry<BeanList<BeanBlackList>>> getBlackList(@Query("page")int page);


    /**
     * Same GET and query as getBlackList; only the type Gson parses the reply into differs.
     */
    @GET("v1/user/black")
    Observable<BaseEntry<BeanBlackListV2>> getBlackListV2(@Query("page")int page);


    @POST("v1/user/black/resume")
    Observable<BaseEntry<BeanBlackStatus>> resumeBlack(@Body BodyUserId body);

}
