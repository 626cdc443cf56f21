package app.presenter.profile;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Reports the result of a name save to the view of ProfileSavePresenter. Each callback runs the
 * base handling first and skips the view once its reference is gone.
 */
public class ProfileSaveNameObserver extends BaseObserver<Object> {
    public final ProfileSavePresenter presenter;

    public ProfileSaveNameObserver(ProfileSavePresenter presenter) {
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
