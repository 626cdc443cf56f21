/*
 * Forwards the result of an avatar upload request to AvatarPresenter's view. Unlike
 * AvatarUpdateObserver, which rebuilds the bean from the stored URL, it casts the reply to
 * BeanUploadAvatar and shows it directly. Errors pass on the server's code and user-facing
 * message.
 */
package app.presenter.user;

import android.content.Context;

import com.ralnorio.shengchat.network.modle.bean.user.BeanUploadAvatar;
import com.sdk.work.common.BaseEntry;
import com.sdk.work.observable.BaseObserver;

public class AvatarUploadObserver extends BaseObserver {

    public final AvatarPresenter presenter;

    public AvatarUploadObserver(AvatarPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onBusinessSuccess(Object o) {
        // The reply must be a BeanUploadAvatar, or this cast throws before the view is told.
        BeanUploadAvatar result = (BeanUploadAvatar) o;
        super.onBusinessSuccess(result);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showAvatar(result);
        }
    }

    @Override
    public void onBusinessError(BaseEntry error) {
        super.onBusinessError(error);
        if (presenter.mViewTarget.get() != null) {
            presenter.mViewTarget.get().showUploadError(error.getError_code(), error.getUi_message());
        }
    }
}
