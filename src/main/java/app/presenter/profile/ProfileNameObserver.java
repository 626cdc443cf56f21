/*
 * Reports a name change to the view of a ProfileEditPresenter. A BeanName payload is cast and
 * passed to onNameChanged. A business error sends its code and UI message to onUpdateError, the
 * callback the nickname and avatar updates also use. Each path runs the base handling first and
 * skips a cleared view.
 */
package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.bean.login.BeanName;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class ProfileNameObserver extends BaseObserver {
    public final ProfileEditPresenter presenter;

    public ProfileNameObserver(ProfileEditPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry errorInfo) {
        super.onBusinessError(errorInfo);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onUpdateError(errorInfo.getError_code(), errorInfo.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // Any other payload type throws ClassCastException here, before the base handling runs.
        BeanName data = (BeanName) o;
        super.onBusinessSuccess(data);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onNameChanged(data);
        }
    }
}
