/*
 * Declares a single Retrofit POST that sends a BodyQueryLink and receives the converted link as a
 * BeanTransformLink inside a BaseEntry.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.BeanTransformLink;
import com.ralnorio.shengchat.network.modle.params.BodyQueryLink;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShareLinkApi {

    /**
     * 转换链接
     */
    @POST("v1/share/queryLink")
    Observable<BaseEntry<BeanTransformLink>> queryShareLink(@Body BodyQueryLink bodyQueryLink);

}
