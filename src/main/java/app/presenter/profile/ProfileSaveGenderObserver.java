package app.presenter.profile;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Reports the gender save. It has the same shape as the birthday observer, but its own view
 * callbacks let the view tell which save finished.
 */
public class ProfileSaveGenderObserver extends BaseObserver<Object> {
    public final ProfileSavePresenter presenter;

    public ProfileSaveGenderObserver(ProfileSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> errorInfo) {
        super.onBusinessError(errorInfo);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onAvatarSaveError(errorInfo.getError_code(), errorInfo.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onAvatarSaved();
        }
    }
}
