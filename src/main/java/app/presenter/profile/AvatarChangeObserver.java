/*
 * Passes the result of an avatar-change request to AvatarPresenter's view: the returned bean on
 * success, or the error code and UI message on failure. The base observer runs first each time,
 * and the result is discarded when there is no view.
 */
package app.presenter.profile;

import com.ralnorio.shengchat.network.modle.bean.user.BeanChangeAvatar;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class AvatarChangeObserver extends BaseObserver<BeanChangeAvatar> {

    public final AvatarPresenter presenter;

    public AvatarChangeObserver(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBusinessError(BaseEntry<BeanChangeAvatar> entry) {
        super.onBusinessError(entry);
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onAvatarError(entry.getError_code(), entry.getUi_message());
        }
    }

    @Override
    public void onBusinessSuccess(BeanChangeAvatar beanChangeAvatar) {
        super.onBusinessSuccess(beanChangeAvatar);
        if(presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().onAvatarChanged(beanChangeAvatar);
        }
    }
}
