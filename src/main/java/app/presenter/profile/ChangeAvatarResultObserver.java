package app.presenter.profile;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * The payload of this request is ignored. Success only signals onAvatarChangeCompleted, and errors
 * go to onAvatarChangeError, not onAvatarChangeFailed.
 */
public class ChangeAvatarResultObserver extends BaseObserver<Object> {
    public final ChangeAvatarPresenter presenter;

    public ChangeAvatarResultObserver(ChangeAvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<Object> errorInfo) {
        super.onBusinessError(errorInfo);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onAvatarChangeError(errorInfo.getError_code(), errorInfo.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        super.onBusinessSuccess(o);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onAvatarChangeCompleted();
        }
    }
}
