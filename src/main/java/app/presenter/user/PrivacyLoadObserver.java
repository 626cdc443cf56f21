/*
 * Passes the privacy settings from a BeanPrivacySettingWrap reply to PrivacySettingPresenter's
 * view through onPrivacyLoaded, or the error code and message to onPrivacyLoadError. It is one of
 * three privacy observers that differ only in which view methods they call.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.user.BeanPrivacySettingWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class PrivacyLoadObserver extends BaseObserver {

    public final PrivacySettingPresenter presenter;

    public PrivacyLoadObserver(PrivacySettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanPrivacySettingWrap result = (BeanPrivacySettingWrap) o;
        super.onBusinessSuccess(result);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onPrivacyLoaded(result.getPrivacy());
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onPrivacyLoadError(error.getError_code(), error.getUi_message());
        }
    }
}
