package app.network.api;

import com.ralnorio.shengchat.network.modle.bean.user.BeanPrivacySettingWrap;
import com.ralnorio.shengchat.network.modle.params.BodyPrivacySetting;
import com.sdk.work.common.BaseEntry;

import i.a.b0.b.o_2;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * Reads and replaces the account privacy settings.
 */
public interface PrivacyApi {

    @GET("v1/account/privacy")
    o_2<BaseEntry<BeanPrivacySettingWrap>> getPrivacySettings();

    /**
     * Sends the settings body by PUT; the reply uses the same wrapper as the read.
     */
    @PUT("v1/account/privacy/update")
    o_2<BaseEntry<BeanPrivacySettingWrap>> updatePrivacySettings(@Body BodyPrivacySetting beanNearByUserListWrap);

}
