/*
 * Reports the result of an avatar change to the view of a ChangeAvatarPresenter. A
 * BeanChangeAvatar payload goes to onAvatarChangeSuccess, and a business error passes its code and
 * UI message to onAvatarChangeFailed. The observer is raw-typed and built without a context, so
 * the payload is cast from Object.
 */
package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.bean.user.BeanChangeAvatar;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class ChangeAvatarObserver extends BaseObserver {
    public final ChangeAvatarPresenter presenter;

    public ChangeAvatarObserver(ChangeAvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry errorInfo) {
        super.onBusinessError(errorInfo);

        if (presenter.mViewTarget.get() != null) {
            // Errors go to onAvatarChangeFailed. ChangeNicknameObserver uses
            // onAvatarChangeError, so the two requests stay apart.
            presenter.mViewTarget.get().onAvatarChangeFailed(errorInfo.getError_code(), errorInfo.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // A payload of another type throws ClassCastException before the base handling runs.
        BeanChangeAvatar beanChangeAvatar = (BeanChangeAvatar) o;
        super.onBusinessSuccess(beanChangeAvatar);

        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onAvatarChangeSuccess(beanChangeAvatar);
        }
    }
}
