/*
 * Handles the reply to a privacy update. The settings inside the BeanPrivacySettingWrap go to
 * onPrivacyFieldUpdated, and errors go to onPrivacyUpdateError. As in the other privacy observers,
 * nothing reaches the view after it is detached, and no Context is passed to BaseObserver.
 */
package app.presenter.user;

import com.ralnorio.shengchat.network.modle.bean.user.BeanPrivacySettingWrap;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class PrivacyUpdateObserver extends BaseObserver {

    public final PrivacySettingPresenter presenter;

    public PrivacyUpdateObserver(PrivacySettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        BeanPrivacySettingWrap result = (BeanPrivacySettingWrap) o;
        super.onBusinessSuccess(result);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onPrivacyFieldUpdated(result.getPrivacy());
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onPrivacyUpdateError(error.getError_code(), error.getUi_message());
        }
    }
}
