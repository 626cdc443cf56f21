/*
 * Reads and updates the account's privacy settings. Both calls answer with the same
 * BeanPrivacySettingWrap, so a caller can render either reply the same way.
 */
package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.user.BeanPrivacySettingWrap;
import com.ralnorio.shengchat.network.modle.params.BodyPrivacySetting;
import com.sdk.work.common.BaseEntry;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface PrivacyApi {

    @GET("v1/account/privacy")
    Observable<BaseEntry<BeanPrivacySettingWrap>> getPrivacySettings();

    /**
     * The body is serialized by the Retrofit converter and sent with PUT, not POST.
     */
    @PUT("v1/account/privacy/update")
    Observable<BaseEntry<BeanPrivacySettingWrap>> updatePrivacySettings(@Body BodyPrivacySetting beanNearByUserListWrap);

}
