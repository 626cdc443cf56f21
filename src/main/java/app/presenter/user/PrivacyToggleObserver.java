/*
 * Reports the settings returned after a privacy change through onPrivacySaved, or the failure
 * through onPrivacySaveError. The reply must be a BeanPrivacySettingWrap. The view receives its
 * getPrivacy() value, the settings as the server returns them.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.user.BeanPrivacySettingWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class PrivacyToggleObserver extends BaseObserver {

    public final PrivacySettingPresenter presenter;

    public PrivacyToggleObserver(PrivacySettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanPrivacySettingWrap result = (BeanPrivacySettingWrap) o;
        super.onBusinessSuccess(result);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onPrivacySaved(result.getPrivacy());
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onPrivacySaveError(error.getError_code(), error.getUi_message());
        }
    }
}
