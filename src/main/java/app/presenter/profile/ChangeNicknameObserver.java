package app.presenter.profile;

import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

/**
 * Observes updateDisplayName, the nickname save. The payload of this request is ignored. Success
 * only signals onAvatarChangeCompleted, and errors go to onAvatarChangeError, not
 * onAvatarChangeFailed.
 */
public class ChangeNicknameObserver extends BaseObserver<Object> {
    public final ChangeAvatarPresenter presenter;

    public ChangeNicknameObserver(ChangeAvatarPresenter presenter) {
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
