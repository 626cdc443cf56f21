package app.presenter.profile;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Reports the result of a birthday save to the view of ProfileSavePresenter. Each callback runs the
 * base handling first and skips the view once its reference is gone.
 */
public class ProfileSaveBirthdayObserver extends BaseObserver<Object> {
    public final ProfileSavePresenter presenter;

    public ProfileSaveBirthdayObserver(ProfileSavePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> errorInfo) {
        super.onBusinessError(errorInfo);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onNameSaveError(errorInfo.getError_code(), errorInfo.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onNameSaved();
        }
    }
}
